/*
 * Takes one Retrofit response and a numeric kind, and on run passes the reference data in the body
 * to the matching delete-and-insert method of ReferenceDataLoader's database DAOs. Plain-list
 * bodies go through unchanged, while wrapper bodies have their list pulled out first.
 * GenericDataInfo lists also get each entry's type set to a fixed tag. The task holds only its two
 * final fields, so running it twice sends the same data again.
 */
package com.welvodex.anp3.utils;

import retrofit2.Response;

import com.welvodex.anp3.data.model.billpayment.BillPaymentResponse;
import com.welvodex.anp3.data.model.billpayment.BillerCategories;
import com.welvodex.anp3.data.model.billpayment.BillerCategoryResponse;
import com.welvodex.anp3.data.model.collections.response.BillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.lookupdata.GenericDataInfo;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transactionlimit.FetchLimitResponse;
import com.welvodex.anp3.data.model.transfer.PayWithTransferBanks;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes one kind of reference data from a response body into the local database, chosen by kind. The
 * body must be the type that branch casts to, or a ClassCastException is thrown. It runs on
 * whatever thread executes it; CollectionBillersCallback queues it on the background executor
 * after checking that the body is non-null.
 */
public final class LookupDataSaveTask implements Runnable{
    /**
     * Selects the branch. Values 0 to 13 each map to one data set, and any other value, negatives
     * included, falls to the default report-categories branch.
     */
    public final int kind;
    public final Response response;

   public LookupDataSaveTask(Response resp,final int kind) {
          this.kind = kind;

       this.response = resp;
   }

   @Override
    public final void run() {
        // Shared by the GenericDataInfo branches. Each of them assigns a fresh list before filling
        // it.
        ArrayList<LookUpData> lookupDataList;
        switch (kind){
            case 0:
                BillerCategoryResponse billerCategoryResponse_ = (BillerCategoryResponse) response.body();
                List<BillerCategories> billerCategoryList_ = billerCategoryResponse_.getBillerCategories();

                ArrayList<BillerCategories> validData = new ArrayList<>();

                // Categories whose code is null are dropped before saving. For example, three
                // categories with one null code store two.
                for (BillerCategories c : billerCategoryList_) {
                    if (c.getBillerCategoryCode() != null) {
                        validData.add(c);
                    }
                }

                ReferenceDataLoader.database.billPaymentDAO().deleteAndInsertBillerCategory(validData);
                return;

            case 1:
                GenericDataInfo broadcastCodeDataInfo = (GenericDataInfo) response.body();
                // getData().getList() gives the entries to tag, and the tag is fixed per kind,
                // here MSG_BROADCAST_CODE.
                List<LookUpData> broadcastCodeDataList = broadcastCodeDataInfo.getData().getList();
                lookupDataList = new ArrayList<>();

                // setType changes each LookUpData object in place, so the entries inside the
                // response body carry the tag too. The new list holds the same objects in the same
                // order.
                for (LookUpData l : broadcastCodeDataList) {
                    l.setType("MSG_BROADCAST_CODE");
                    lookupDataList.add(l);
                }

                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertMessageBroadcastCodes(lookupDataList);
                return;
            case 2:
                // Kinds 2 to 5 expect the body itself to be a List and pass it to the DAO as an
                // unchecked raw List.
                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertLGACodes((List) response.body());
                return;
            case 3:
                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertTicketSupportTypes((List) response.body());
                return;
            case 4:
                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertSanefBanks((List) response.body());
                return;
            case 5:
                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertStates((List) response.body());
                return;
            case 6:
                // Kinds 6, 7, 8 and 13 take a list out of their response object without filtering
                // or tagging.
                PayWithTransferBanks payWithTransferBanks = (PayWithTransferBanks) response.body();
                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertPayWithTransferBanks(payWithTransferBanks.getList());
                return;
            case 7:
                // This is the branch that CollectionBillersCallback queues, after it has checked
                // the response code.
                BillerCollectionResponse billerCollectionResponse = (BillerCollectionResponse) response.body();
                List<CollectionBiller> billerCollectionList = billerCollectionResponse.getBillers();
                ReferenceDataLoader.database.collectionBillerDao().deleteAndInsertCollectionBillers(billerCollectionList);
                return;
            case 8:
                BillPaymentResponse billPaymentResponse = (BillPaymentResponse) response.body();
                ReferenceDataLoader.database.billPaymentDAO().deleteAndInsertBillers(billPaymentResponse.getBillers());
                return;
            case 9:
                // Kinds 9 to 12 follow the same pattern as kind 1, each with its own type tag and
                // DAO method.
                GenericDataInfo bankDataInfo = (GenericDataInfo) response.body();
                List<LookUpData> bankDataList = bankDataInfo.getData().getList();
                lookupDataList = new ArrayList<>();

                for (LookUpData l : bankDataList) {
                    l.setType("BANK");
                    lookupDataList.add(l);
                }

                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertBanks(lookupDataList);
                return;
            case 10:
                GenericDataInfo vBanksDataInfo = (GenericDataInfo) response.body();
                List<LookUpData> vBanksDataList = vBanksDataInfo.getData().getList();
                lookupDataList = new ArrayList<>();

                for (LookUpData l : vBanksDataList) {
                    l.setType("VIRTUAL_BANKS");
                    lookupDataList.add(l);
                }

                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertVirtualBanks(lookupDataList);
                return;
            case 11:
                GenericDataInfo languageDataInfo = (GenericDataInfo) response.body();
                List<LookUpData> languageDataList = languageDataInfo.getData().getList();
                lookupDataList = new ArrayList<>();

                for (LookUpData l : languageDataList) {
                    l.setType("LANGUAGES");
                    lookupDataList.add(l);
                }

                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertLanguages(lookupDataList);
                return;
            case 12:
                GenericDataInfo custTypesDataInfo = (GenericDataInfo) response.body();
                List<LookUpData> custTypesDataList = custTypesDataInfo.getData().getList();
                lookupDataList = new ArrayList<>();

                for (LookUpData l : custTypesDataList) {
                    l.setType("CUSTOMER_TYPES");
                    lookupDataList.add(l);
                }

                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertCustomerTypes(lookupDataList);
                return;
            case 13:
                FetchLimitResponse fetchLimitResponse = (FetchLimitResponse) response.body();

                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertTransactionLimitInfo(fetchLimitResponse.getTransactionLimitInfoList());
                return;
            default:
                // Fallback for every unmatched kind. The body must be a GenericDataInfo, and its
                // entries are tagged MOBILE_REPORTS.
                GenericDataInfo reportCategoriesDataInfo = (GenericDataInfo) response.body();
                List<LookUpData> reportCategoriesDataList = reportCategoriesDataInfo.getData().getList();
                lookupDataList = new ArrayList<>();

                for (LookUpData l : reportCategoriesDataList) {
                    l.setType("MOBILE_REPORTS");
                    lookupDataList.add(l);
                }

                ReferenceDataLoader.database.genericDataDAO().deleteAndInsertAgentReportCategories(lookupDataList);
                return;
        }

    }
}
