/*
 * Stores and reads campaigns in an SQLite database, handing each operation to a data source and
 * adapting the flows it returns. Reads turn the query cursor into campaign models and parse each
 * row's stored targeting JSON with the targeting parser. When a read fails, the flow ends with an
 * empty list instead of an error. Writes turn targeting options back into JSON strings before
 * passing them on. Syncing with server campaigns first collects getCampaigns, then emits a list of
 * per-campaign update flows rather than their row counts.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.net.parser.TargetingOptionsParser
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import org.json.JSONObject

class CampaignDaoImpl(
    private val db: SQLiteDatabase,
    private val campaignDataSource: CampaignDataSource,
    private val targetingOptionsParser: TargetingOptionsParser
) : CampaignDao {

    /**
     * Delete all campaigns from the DB
     */
    override fun deleteAllCampaigns(): Flow<Unit> {
        return campaignDataSource.clear()
    }

    /**
     * Delete single or many campaigns by campaignIds
     * @param campaignModelIds - IDs of campaigns
     */
    override fun deleteCampaigns(campaignModelIds: List<String>): Flow<Int> =
        campaignDataSource.deleteCampaigns(db, campaignModelIds)

    /**
     * Get campaigns from SQLite
     */
    override fun getCampaigns(): Flow<List<CampaignModel>> {
        return campaignDataSource.getCampaigns(db)
            .flatMapConcat { cursor ->
                val rows = cursor.use {
                    // cursor.use closes the cursor once the rows are read, and also when building
                    // a model throws partway through.
                    mutableListOf<CampaignModel>().apply {
                        while (cursor.moveToNext()) {
                            // Each row is built from fixed column names, and
                            // targetingRuleByteArray is read as a JSON string, not as bytes.
                            add(
                                CampaignModel(
                                    campaignId = cursor.getString(cursor.getColumnIndex("_id")),
                                    campaignStatus = cursor.getString(cursor.getColumnIndex("status")),
                                    campaignTriggers = cursor.getInt(cursor.getColumnIndex("timesShown")),
                                    targetingOptions = targetingOptionsParser.parse(
                                        JSONObject(
                                            cursor.getString(
                                                cursor.getColumnIndex(
                                                    "targetingRuleByteArray"
                                                )
                                            )
                                        )
                                    ),
                                    campaignFormId = cursor.getString(cursor.getColumnIndex("formId")),
                                    campaignTargetingId = cursor.getString(cursor.getColumnIndex("targetingId")),
                                    campaignCreatedAt = cursor.getString(cursor.getColumnIndex("createdAt")),
                                    campaignBannerPosition = BannerPosition.getEnumFromPosition(
                                        cursor.getString(cursor.getColumnIndex("bannerPosition"))
                                    )
                                )
                            )
                        }
                    }
                }
                flowOf(rows)
            }
            .catch {
                deleteAllCampaigns()
                emit(listOf())
            }
    }

    /**
     * Insert or Update output of Campaigns in SQLite
     * @param campaignModels - campaigns to insert
     */
    override fun insertCampaigns(campaignModels: List<CampaignModel>): Flow<Int> {
        // The data source reports one result per row, and only successful results are counted; for
        // example, results 5, -1 and 9 give a count of 2.
        return campaignDataSource.insertCampaigns(db, campaignModels).flatMapConcat {
            // -1 marks a row that could not be inserted
            val count = it.filter { insertResult -> insertResult != -1L }.size
            flowOf(count)
        }
    }

    /**
     * Update campaign in the DB
     * @param campaignId ID of the campaign to update
     * @param campaignFormStr Updated campaign
     */
    override fun updateCampaignForm(campaignId: String, campaignFormStr: String): Flow<Int> =
        campaignDataSource.updateCampaignForm(db, campaignId, campaignFormStr)

    /**
     * Update campaign times shown
     * @param campaignId ID of the campaign to update
     * @param campaignTriggers Latest campaign triggers the campaign needs to replace
     */
    override fun updateCampaignTimesShown(campaignId: String, campaignTriggers: Int): Flow<Int> =
        campaignDataSource.updateCampaignTimesShown(db, campaignId, campaignTriggers)

    /**
     * Update many campaigns as the latest live campaigns output from the server
     * @param serverCampaigns - input campaigns from the server
     */
    override fun updateCampaigns(serverCampaigns: List<CampaignModel>): Flow<List<Flow<Int>>> {
        // Only campaigns that already exist in the database are updated here, and server campaigns
        // with new IDs are ignored.
        return getCampaigns().flatMapConcat { dbCampaigns ->
            val dbCampaignIds = dbCampaigns.map { it.campaignId }
            val campaignsClone =
                serverCampaigns.filter { it.campaignStatus != CampaignStatus.INVALID.status }
            val filteredServerOutput =
                campaignsClone.filter { dbCampaignIds.contains(it.campaignId) }

            val updates = filteredServerOutput.mapNotNull {
                val campaignRuleJsonObject = it.targetingOptions?.let { targetingOptions ->
                    targetingOptionsParser.toJson(targetingOptions)
                }
                // A campaign without targeting options is skipped entirely, so its status is not
                // updated either.
                if (null == campaignRuleJsonObject) {
                    null
                } else {
                    // zip pairs the single count from the rule update with the one from the status
                    // update and keeps the larger one; for example, 1 and 0 give 1. The pair runs
                    // only when the caller collects this flow.
                    campaignDataSource.updateCampaignRule(
                        db,
                        it.campaignId,
                        campaignRuleJsonObject.toString()
                    ).zip(
                        campaignDataSource.updateCampaignStatus(
                            db,
                            it.campaignId,
                            it.campaignStatus
                        )
                    ) { a, b ->
                        maxOf(a, b)
                    }
                }

            }
            // The update flows are emitted as values and not merged, so each one takes effect only
            // when its own flow is collected.
            flowOf(updates)
        }
    }

    /**
     * Only the stored rule column is replaced, with the options serialized to JSON; status and
     * trigger counts stay the same.
     */
    override fun updateTargetingOptionsModel(campaignId: String, targetingOption: TargetingOptionsModel): Flow<Int> {
        val campaignRuleJsonObject: JSONObject =
            targetingOptionsParser.toJson(targetingOption)
        return campaignDataSource.updateCampaignRule(
            db,
            campaignId,
            campaignRuleJsonObject.toString()
        )
    }

}
