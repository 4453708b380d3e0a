/*
 * Callbacks for the fragment's operation executor, reacting only to the "OP_GET_RESTAURANT_INFO"
 * operation. a(String) switches the MultiView to its progress pane. Depending on
 * operationresult.c(), a(String, OperationResult) either shows the content pane and the details,
 * or shows the error pane. It then reports SUCCESS or FAIL to the fragment's listener.
 */
package com.renvalio.app.ui;

import com.renvalio.app.R;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;

class RestaurantInfoFragment$4
    implements OperationExecutorCallbacks
{

    final RestaurantInfoFragment fragment;

    RestaurantInfoFragment$4(RestaurantInfoFragment restaurantinfofragment)
    {
        fragment = restaurantinfofragment;
    }

    @Override
    public void a(String s)
    {
        if ("OP_GET_RESTAURANT_INFO".equals(s))
            fragment.multiView.setActiveView(R.id.container_progress);
    }

    @Override
    public boolean a(String s, OperationResult operationresult)
    {
        boolean flag;
        // A detached fragment or any other operation key gets false; only the handled operation
        // returns true.
        if (!fragment.isAdded())
        {
            flag = false;
        } else
        {
            flag = false;
            if ("OP_GET_RESTAURANT_INFO".equals(s))
            {
                if (operationresult.c())
                {
                    fragment.multiView.setActiveView(R.id.container_content);
                    fragment.showDetails();
                    RestaurantInfoFragment.access$2500(fragment, RestaurantDataResult.SUCCESS);
                } else
                {
                    fragment.multiView.setActiveView(R.id.container_error);
                    RestaurantInfoFragment.access$2500(fragment, RestaurantDataResult.FAIL);
                }
                return true;
            }
        }
        return flag;
    }
}
