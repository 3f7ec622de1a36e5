/*
 * Supplies the fixed set of collection menu entries, each pairing a display label, a drawable
 * resource id and the Activity class a tap should open. The static factory builds its five entries
 * through the three-argument constructor, while the no-argument constructor plus the setters let a
 * caller fill an entry field by field.
 */
package com.welvodex.anp3.data.model.collections;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.collections.enrollment.CustomerEnrollmentActivity;
import com.welvodex.anp3.ui.collections.payment.CollectionCategoryListingActivity;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.ui.collections.remittance.RemittanceActivity;
import com.welvodex.anp3.ui.collections.summary.CollectionSummaryActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionMenu {

    private String name;
    private int icon;
    /**
     * Stored as a raw Class object so any screen type can be referenced; nothing here checks that
     * it is an Activity.
     */
    private Class<?> navigateTo;

    public CollectionMenu() {
    }

    /**
     * Builds a new list on every call, so a caller may reorder or remove entries without affecting
     * other callers; entries appear in the order added, Payment first and Payment ReQuery last.
     */
    public static List<CollectionMenu> collectionMenus(){
        List<CollectionMenu> collectionMenuList = new ArrayList<>();

        collectionMenuList.add(new CollectionMenu("Payment", R.drawable.payment, CollectionCategoryListingActivity.class));
        collectionMenuList.add(new CollectionMenu("Remittance", R.drawable.receipt, RemittanceActivity.class));
        collectionMenuList.add(new CollectionMenu("Customer Enrollment", R.drawable.customer, CustomerEnrollmentActivity.class));
        collectionMenuList.add(new CollectionMenu("Collection Summary", R.drawable.customer_details, CollectionSummaryActivity.class));
        collectionMenuList.add(new CollectionMenu("Payment ReQuery", R.drawable.repush_black, RepushCollectionPaymentActivity.class));

        return collectionMenuList;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Class<?> getNavigateTo() {
        return navigateTo;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigateTo(Class<?> navigateTo) {
        this.navigateTo = navigateTo;
    }

    public CollectionMenu(String name, int icon, Class<?> navigateTo) {
        this.name = name;
        this.icon = icon;
        this.navigateTo = navigateTo;
    }
}
