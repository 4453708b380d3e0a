/*
 * Gson-mapped tracking message whose JSON keys are bound through @SerializedName, where only the
 * delivery timestamp and location are exposed. getOrderLocation yields a location only for
 * messages whose "_type" is "DriverLocation" and that carry delivery details with a location, and
 * null otherwise. getLocationTimeStamp reads the same nested DeliveryDetails object, whose
 * package-private fields are reachable because both classes share this package.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.model;

import com.google.gson.annotations.SerializedName;

public class DriverLocation {
    @SerializedName("_type")
    private String mType;
    @SerializedName("PartnerId")
    private int mPartnerId;
    @SerializedName("PartnerSubscriptionId")
    private int mPartnerSubscriptionId;
    @SerializedName("LegacyOrderId")
    private int mLegacyOrderId;
    @SerializedName("OrderId")
    private String mOrderId;
    @SerializedName("DeliveryDetails")
    private DeliveryDetails mDeliveryDetails;
    @SerializedName("Id")
    private String mId;
    @SerializedName("TimeStamp")
    private String mTimeStamp;
    @SerializedName("RaisingComponent")
    private String mRaisingComponent;
    @SerializedName("Tenant")
    private String mTenant;


    /**
     * Needs only delivery details to be present and does not check the message type, so it can
     * return a timestamp for a message that getOrderLocation rejects.
     */
    public String getLocationTimeStamp() {
        if (mDeliveryDetails == null) {
            return null;
        }
        return mDeliveryDetails.timeStampWithUtcOffset;
    }

    public Location getOrderLocation() {
        if (!isCorrectType()) {
            return null;
        }
        if (mDeliveryDetails == null) {
            return null;
        }
        if (mDeliveryDetails.location == null) {
            return null;
        }
        return mDeliveryDetails.location;
    }

    /**
     * The constant is the receiver of equals, so a missing "_type" leaves mType null and gives
     * false rather than throwing.
     */
    public boolean isCorrectType() {
        return "DriverLocation".equals(this.mType);
    }

    @Override
    public String toString() {
        return "DriverLocation{" +
                "mType='" + mType + '\'' +
                ", mPartnerId=" + mPartnerId +
                ", mPartnerSubscriptionId=" + mPartnerSubscriptionId +
                ", mLegacyOrderId=" + mLegacyOrderId +
                ", mOrderId='" + mOrderId + '\'' +
                ", mDeliveryDetails=" + mDeliveryDetails +
                ", mId='" + mId + '\'' +
                ", mTimeStamp='" + mTimeStamp + '\'' +
                ", mRaisingComponent='" + mRaisingComponent + '\'' +
                ", mTenant='" + mTenant + '\'' +
                '}';
    }
}
