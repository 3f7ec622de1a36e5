/*
 * Holds session details in static fields loaded from SharedPrefUtil: login response, terminal
 * profile, role, entity code, a transaction label and the app title. init refills them on every
 * call but creates the single instance only once, and getInstance makes the same call. Static
 * helpers reread the login info to find a menu entry by tran code or to list the permitted tran
 * codes.
 */
package com.welvodex.anp3.utils;

import android.content.Context;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.EntityType;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.login.MenuInfo;
import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class SessionManager {

    public static LoginResponse loginResponse;
    public static TerminalProfile terminalProfile;

    public static final EntityType defaultEntityType = EntityType.ANL;

    public static String appTitle;
    public static String entityCode;
    public static String userRole;
    public static String transactionLabel;
    public final Context context;

    public static SessionManager instance;

    public SessionManager(Context context) {
        this.context = context;
    }

    /**
     * Later calls keep the first instance and its context, but still refresh every static field.
     */
    public static SessionManager init(Context context) {
        if (instance == null)
            instance = new SessionManager(context);
        SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
        loginResponse = sharedPrefUtil.getLoginInfo();
        sharedPrefUtil = SharedPrefUtil.instance;
        terminalProfile = sharedPrefUtil.getTerminalProfile();
        // Login info takes precedence over the terminal profile; when both are null, userRole and
        // entityCode keep whatever an earlier call set.
        if (loginResponse != null) {
            userRole = loginResponse.getUserRole();
            entityCode = loginResponse.getEntityCode();
        } else if (terminalProfile != null) {
            userRole = terminalProfile.getCustomerType();
            entityCode = terminalProfile.getEntityCode();
        }
        // Example: userRole "MERCHANT" gives "Purchase"; any other role gives "Card Withdrawal".
        if (userRole != null)
            transactionLabel = userRole.equals(UserRole.MERCHANT.name()) ? "Purchase" : "Card Withdrawal";
        appTitle = context.getString(R.string.app_name);
        return instance;
    }


    public static SessionManager getInstance(Context context) {
        return init(context);
    }

    /**
     * Returns the first menu whose tran code equals code, or null when none matches or no login
     * info or menu list is stored.
     */
    public static  MenuInfo findMenuInfo(String code) {
        MenuInfo menuInfo = null;
        LoginResponse loginResponse = SharedPrefUtil.instance.getLoginInfo();
        if (loginResponse != null && loginResponse.getMenuInfoList() != null) {
            for(MenuInfo menu: loginResponse.getMenuInfoList()) {
                if (menu.getTranCode().equals(code)) {
                    menuInfo = menu;
                    break;
                }
            }
        }
        return menuInfo;
    }

    public static List<String> getMenuItems() {
        List<String> result = Collections.emptyList();
        LoginResponse loginResponse = SharedPrefUtil.instance.getLoginInfo();
        if (loginResponse != null) {
            List<MenuInfo> menuInfoList = loginResponse.getMenuInfoList();
            if (menuInfoList != null) {
                // Four fixed entries are appended to the list the login info returned before the
                // tran codes are collected. ACCOUNT, TRAN_LIMIT, SUPPORT and REPORTS are therefore
                // always included whenever a menu list exists.
                menuInfoList.add(new MenuInfo("ACCOUNT","","",0));
                menuInfoList.add(new MenuInfo("TRAN_LIMIT","","",0));
                menuInfoList.add(new MenuInfo("SUPPORT","","",0));
                menuInfoList.add(new MenuInfo("REPORTS","","",0));
                return menuInfoList.stream().map(MenuInfo::getTranCode).collect(Collectors.toList());
            }
        }
        return result;
    }
}
