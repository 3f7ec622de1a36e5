/*
 * A Predicate whose test depends on kind. Kinds 0 and 1 keep service items whose permission
 * appears among the session's menu tran codes. Any other kind keeps lookup entries whose name
 * contains the activity's R.string.other text.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.ServicesItem;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.ui.entitybanktransfer.WalletToBankActivity;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final int kind;
    public final Object target;

    public FilterPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 0: {
                ServicesItem servicesItem = (ServicesItem) o;
                SessionManager manager = (SessionManager) target;
                // Each test calls getMenuItems afresh, which rereads the stored login info.
                return manager.getMenuItems().contains(servicesItem.getPermission());
            }
            case 1: {
                ServicesItem servicesItem = (ServicesItem) o;
                SessionManager manager = (SessionManager) target;
                return manager.getMenuItems().contains(servicesItem.getPermission());
            }
            default: {
                LookUpData lookUpData = (LookUpData) o;
                WalletToBankActivity activity = (WalletToBankActivity) target;
                // The name is lowercased but the resource string is not, so a match needs that
                // string to be stored in lowercase.
                return lookUpData.getName().toLowerCase().contains(activity.getString(R.string.other));
            }
        }
    }
}
