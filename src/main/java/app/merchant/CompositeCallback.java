package app.merchant;

import resolvers.ValueResolver;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.b0_2;

import alerts.AlertBuilder;
import appui.AlertParams;
import appui.HostActivity;
import builders.EventRecordBuilder;
import clicks.BoundClickListener;
import clicks.PairClickListener;
import clicks.PlainClickListener;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.beneficiary.SavedBeneficiary;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.lookupdata.LookUpData;
import com.welvodex.anp3.data.model.transfer.PayTransferBank;
import com.welvodex.anp3.ui.cardtransaction.transfer.CardTransferActivity;
import com.welvodex.anp3.ui.chargeback.CardChargebackActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;
import com.welvodex.anp3.ui.transfer.TransferScreenActivity;
import com.welvodex.anp3.utils.PermissionResultCollector;
import com.welvodex.anp3.utils.Callback2;
import com.welvodex.anp3.utils.StringPair;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.gms.internal.firebase_auth_api.G3_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import completions.ActionCompletion;
import components.ComponentLookup;
import components.InstanceFactory;
import enums.Ordinals;
import events.EventContext;
import events.EventRecord;
import frames.Frame;
import frames.FrameHeader;
import frames.SocketEvent;
import functions.RunAction;
import functions.ValueConsumer;
import listeners.FailureListener;
import mappers.EventRowMapper;
import metrics.DropReason;
import observers.CompletionObserver;
import permissions.PermissionHelper;
import picker.OnItemPickedListener;
import picker.PickerItem;
import platform.NamedValue;
import results.ResultCallback;
import scheduling.UploadWorker;
import signals.Signal;
import signals.SignalListener;
import sockets.HeartBeat;
import sockets.SocketSession;
import store.DbFunction;
import store.EventStore;
import store.MetadataEntry;
import store.StoredEvent;
import sync.GuardedWork;
import tasks.TaskSource;
import transport.SendFrameAction;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One class holds several unrelated callback bodies. The interface method that is called picks the
 * body, and in onItemPicked and execute the type field also picks among cases. target and argument
 * are cast differently in each body, so a wrong pair fails with ClassCastException only when the
 * callback runs.
 */
public final class CompositeCallback
        implements OnItemPickedListener, SignalListener, RunAction, ValueConsumer, FailureListener, ResultCallback,
        GuardedWork, DbFunction, InstanceFactory {

  // Selects which of the bundled callback bodies this instance runs.
  public final int type;
  public final Object target;
  public final Object argument;

  public CompositeCallback(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  /**
   * t.position indexes the list held in argument, so that list must be the one the picker was
   * built from.
   */
  @Override
  public void onItemPicked(PickerItem t) {

    switch (this.type) {
      case 7:
        CardTransferActivity helper5 = (CardTransferActivity) this.target;
        ((AutoCompleteTextView) helper5.binding.bankInput).setText(t.label);
        helper5.notificationRequest.setBankName(t.label);
        helper5.finEntityCode = ((List<LookUpData>) this.argument).get(t.position).getCode();
        helper5.finEntityType = ((List<LookUpData>) this.argument).get(t.position).getName();
        String accontNumber = ((TextInputEditText) helper5.binding.accountNumberInput).getText().toString();
        // The account name is looked up only when the number is exactly 10 characters long. The
        // name field is cleared first so the name found under the previous bank doesn't stay
        // visible while the new lookup runs.
        if (accontNumber.length() == 10) {
          ((TextInputEditText) helper5.binding.accountNameInput).setText("");
          helper5.lookupAccountName(accontNumber);
        }
        helper5.bankSelector.dismiss();
        return;

      case 0: // Pay With Transfer
        RXBPayWithTransfer helper = (RXBPayWithTransfer) this.target;
        // When logged in, the request uses the login username and full name. Otherwise it uses the
        // stored USERNAME and BUSINESS_NAME. loginInfo is only read when the login flag is set.
        final boolean isLoggedIn =
                b0_2.A(SharedPrefUtil.instance, "USER_DID_LOGIN");
        final LoginResponse loginInfo =
                SharedPrefUtil.getLoginInfo();
        final String baseAppUsername =
                SharedPrefUtil.getStringPref("USERNAME");
        final String baseAppBusinessName =
                SharedPrefUtil.getStringPref(
                        "BUSINESS_NAME");
        ((AutoCompleteTextView) helper.binding.bankInput).setText(
                t.label);
        helper.cashTranInfo.setBankCode(((List<PayTransferBank>) this.argument).get(t.position)
                .getCode());
        helper.cashTranInfo.setBank(((List<PayTransferBank>) this.argument).get(t.position)
                .getName());
        // Currency and narration are the same for every pay-with-transfer request, whatever bank
        // is picked.
        helper.generateAccountRequest.setCurrency("NGN");
        helper.generateAccountRequest.setNarration("Pay With Transfer");
        helper.generateAccountRequest.setProvider(((List<PayTransferBank>) this.argument).get(t.position)
                .getProvider());
        helper.generateAccountRequest.setBankCode(((List<PayTransferBank>) this.argument).get(t.position)
                .getCode());
        helper.generateAccountRequest.setUsername(isLoggedIn ? loginInfo.getUsername() : baseAppUsername);
        helper.generateAccountRequest.setAccountName(isLoggedIn ? loginInfo.getFullname() : baseAppBusinessName);

        helper.bankAdapter.dismiss();
        return;

      case 10:
        CardChargebackActivity help = (CardChargebackActivity) this.target;

        help.binding.bankInput.setText(t.label);
        help.finEntityCode = ((List<LookUpData>) this.argument).get(t.position).getCode();
        String accountNumber = help.binding.accountNumberInput.getText().toString();
        if (accountNumber.length() == 10) {
          help.binding.accountNameInput.setText("");
          // Logged-in sessions use the full account lookup, and others use the quick transaction
          // lookup.
          if (help.loggedIn) help.lookUpAccount(accountNumber);
          else help.quickTransactionLookup(accountNumber);
        }
        help.bankPicker.dismiss();
        return;
      // Every type other than 7, 0 and 10 comes here, with a TransferScreenActivity target and a
      // list of saved beneficiaries.
      default:
          TransferScreenActivity helper3 = (TransferScreenActivity) this.target;
          SavedBeneficiary selectedItem =
                  ((List<SavedBeneficiary>) this.argument).get(t.position);
          AutoCompleteTextView bankTextView =
                  (AutoCompleteTextView) helper3.binding.bankInput;
          bankTextView.setText(selectedItem.bankName);
          helper3.transferRequest.setBeneficiaryEntityCode(selectedItem.bankCode);
      helper3.transferRequest.setSenderBankName(selectedItem.bankName);
          ((TextInputEditText) helper3.binding.accountNumberInput).setText(selectedItem.accountNumber);
          ((TextInputEditText) helper3.binding.accountNameInput).setText(selectedItem.accountName);
          // A null, empty or whitespace-only saved phone leaves the sender phone field as it was.
          if (selectedItem.senderPhone != null && !selectedItem.senderPhone.trim().isEmpty()){
            ((TextInputEditText) helper3.binding.senderPhoneInput).setText(selectedItem.senderPhone);
          }
          ((AmountEditText) helper3.binding.amountInput).setText("");
          ((TextInputEditText) helper3.binding.narrationInput).setText("");
          ((SwitchMaterial) helper3.binding.saveBeneficiaryToggle).setVisibility(View.GONE);
          ((SwitchMaterial) helper3.binding.saveBeneficiaryToggle).setChecked(false);
          helper3.typeAdapter.dismiss();
    }
  }

  /**
   * Both listeners get every signal, target first and then argument.
   */
  @Override
  public void onSignal(Signal reason) {
    ((SignalListener) this.target).onSignal(reason);
    ((SignalListener) this.argument).onSignal(reason);
  }

  /**
   * r maps permission names to results, and the collector sorts them into denied and
   * blockedOrMissing. Only when both lists are empty does the stored callback run, and only if one
   * is set.
   */
  @Override
  public void onResult(Object r) {
    PermissionHelper helper4 = (PermissionHelper) this.target;
    final List<String> blockedOrMissing = new ArrayList<>();
    final List<String> denied = new ArrayList<>();
    Map$_EL.forEach((Map) r,
        new PermissionResultCollector((HostActivity) this.argument, denied, blockedOrMissing));
    if (blockedOrMissing.isEmpty() && denied.isEmpty()) {
      Callback2 callback = (Callback2) helper4.callback;
      if (Objects.nonNull(callback)) {
        callback.execute();
      }
    } else {
      final HashMap descriptions = (HashMap) helper4.descriptions;
      final Context context2 = (HostActivity) helper4.activity;
      // Denied entries take precedence. If any exist, only the settings dialog is shown, even when
      // blockedOrMissing has entries too.
      if (!denied.isEmpty()) {
        final StringBuilder blockedMessage =
            new StringBuilder("To use these features, enable the following permissions in settings:\n\n");
        // Permissions with no description are skipped, so the message can end up as just the
        // header line.
        for (final String it : denied) {
          final StringPair permissionDetails = (StringPair) descriptions.get(it);
          if (Objects.nonNull(permissionDetails)) {
            blockedMessage.append("\u2022 ").append(permissionDetails.secondValue).append("\n");
          }
        }

        final AlertBuilder builder =
            new AlertBuilder(context2);
        final String title = context2.getString(R.string.permission_required_title);
        final AlertParams params = (AlertParams) builder.params;
        params.title = title;
        params.message = blockedMessage.toString();
        builder.setPositiveButton(
            "Settings",
            new BoundClickListener(9, helper4));
        builder.setNegativeButton(
            context2.getString(R.string.cancel),
            new PlainClickListener(13));
        // Not cancelable, so the dialog is closed only through one of its two buttons.
        params.cancelable = false;
        builder.show();
      } else {
        final StringBuilder requiredMessage = new StringBuilder("The following permissions are required:\n\n");
        for (final String item : blockedOrMissing) {
          final StringPair permissionDetails = (StringPair) descriptions.get(item);
          if (Objects.nonNull(permissionDetails)) {
            requiredMessage.append("\u2022 ").append(permissionDetails.firstValue).append("\n");
          }
        }
        final AlertBuilder builder =
            new AlertBuilder(context2);
        final String title = context2.getString(R.string.permission_required_title);
        final AlertParams params = (AlertParams) builder.params;
        params.title = title;
        params.message = requiredMessage.toString();
        builder.setPositiveButton(
            context2.getString(R.string.ok),
            new PairClickListener(1, helper4, blockedOrMissing));
        builder.setNegativeButton(
            context2.getString(R.string.cancel),
            new PlainClickListener(12));
        params.cancelable = false;
        builder.show();
      }
    }
  }

    /**
     * Ordinal 0 sends CONNECT, 1 cleans up the session, 2 passes the error event on to lifecycle
     * listeners, and any other ordinal is ignored.
     */
    @Override
   public void accept(Object messagez) {
        SocketSession ssn = (SocketSession) this.target;
        SocketEvent frame1 = (SocketEvent) messagez;
        switch (Ordinals.ordinal(frame1.type)) {
            case 0: {
                List<FrameHeader> headers = new ArrayList<>();
                headers.add(new FrameHeader("accept-version", "1.1,1.2"));
                HeartBeat hb = ssn.heartBeat;
                // Both intervals are joined with a comma, e.g. 10000 and 10000 give "10000,10000".
                headers.add(new FrameHeader("heart-beat", hb.sendInterval + "," + hb.receiveInterval));
                List<FrameHeader> incomingHeaders = (List<FrameHeader>) this.argument;
                // Caller headers are appended after the defaults, so they come later in the frame.
                // A null list adds nothing.
                if (incomingHeaders != null) {
                    headers.addAll(incomingHeaders);
                }
                Frame frame = new Frame(
                        "CONNECT",
                        null,
                        headers
                );
                G3_2 sender = ssn.connectionProvider;
                // The callback created here holds the open event, and its run() publishes that
                // event once the CONNECT frame has been sent.
                new ActionCompletion(
                        new SendFrameAction(sender, frame.compile()),
                        1
                ).subscribe(new CompletionObserver(new CompositeCallback(2, ssn, frame1)));
                break;
            }
            case 1: {
                Log.d("e", "Socket closed");
                ssn.cleanUp()
                        .subscribe(new CompletionObserver(new ValueResolver(13), new ValueResolver(12), 0));
                break;
            }
            case 2: {
                Log.d("e", "Socket closed with error");
                ssn.lifecycleEvents.emit(frame1);
                break;
            }
        }
    }


    @Override
   public Object apply(Object databaseo) {
                SQLiteDatabase db = (SQLiteDatabase) databaseo;
                EventStore thisStoreRef = (EventStore) this.target;
                List<StoredEvent> listofresultso = new ArrayList<>();
                EventContext lstate = (EventContext) this.argument;
                Long psuedo = EventStore.findContextId(db, lstate);

                if (psuedo != null) {
                   EventStore.readCursor(db.query("events",
                                   new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                           "payload", "code", "inline"},
                                   "context_id = ?", new String[]{psuedo.toString()}, null, null, null,
                                   String.valueOf(thisStoreRef.config.pageSize)),
                            new EventRowMapper(thisStoreRef, listofresultso, lstate, 2));
                }
                HashMap t1 = new HashMap();
                // Event ids are numeric and joined straight into the clause, e.g. ids 3, 7 and 12
                // give "event_id IN (3,7,12)".
                StringBuilder pieces = new StringBuilder("event_id IN (");
                for(int i = 0; i < listofresultso.size(); ++i) {
                    pieces.append(listofresultso.get(i).id);
                    if (i < listofresultso.size() - 1) {
                        pieces.append(',');
                    }
                }
                Cursor mdcursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, pieces.append(')').toString(),null,null, null,null);



                try {
                    while(mdcursor.moveToNext()) {
                        long t4 = mdcursor.getLong(0);
                        // Metadata rows are grouped into one set per event id.
                        Set<MetadataEntry> t5 = (Set<MetadataEntry>)((HashMap)t1).get(t4);
                        if (t5 == null) {
                            t5 = new HashSet<>();
                            ((HashMap)t1).put(t4, t5);
                        }

                        t5.add(new MetadataEntry(mdcursor.getString(1), mdcursor.getString(2)));
                    }
                } finally {
                    // Closed in finally, so the cursor is released even if reading a row throws.
                    mdcursor.close();
                }


                // Events that have no metadata are kept unchanged. The others are rebuilt with
                // their metadata and swapped in place with the same id and source, so the list
                // keeps query order.
                ListIterator<StoredEvent> listres = listofresultso.listIterator();

                while(listres.hasNext()) {
                   StoredEvent po = listres.next();
                    if (!((HashMap)t1).containsKey(po.id)) {
                        continue;
                    } else {
                        EventRecordBuilder t3 = po.event.toBuilder();
                        long t4 = po.id;

                        for(MetadataEntry th : (Set<MetadataEntry>)((HashMap)t1).get(t4)) {
                            t3.addMetadata(th.name, th.value);
                        }

                        EventRecord di = t3.build();
                        StoredEvent eventload = new StoredEvent(t4, po.source, di);
                        listres.set(eventload);
                    }
                }

                return listofresultso;
    }

   @Override
   public Object execute() {
        switch (this.type) {
            // Deletes all given events by id in a single statement, and nothing runs when filter
            // is empty.
            case 8: {
                EventStore store = (EventStore) ((UploadWorker) this.target).eventStore;
                Iterable<StoredEvent> filter = (Iterable<StoredEvent>) this.argument;
                if (filter.iterator().hasNext()) {
                    StringBuilder buffer = new StringBuilder("DELETE FROM events WHERE _id in ");
                    buffer.append(EventStore.idList(filter));
                    String statement = buffer.toString();
                    SQLiteDatabase psuedo = store.database();
                    SQLiteStatement psuedo2 = psuedo.compileStatement(statement);
                    psuedo2.execute();
                }
                return null;
            }
            default: {
                UploadWorker domain = (UploadWorker) this.target;
                // Each entry is recorded as dropped with reason INVALID_PAYLOD, the key as its
                // name and the value widened to long. A null value throws on unboxing.
                for(Map.Entry<String, Integer> entry : ((Map<String, Integer>) this.argument).entrySet()) {
                    long sequenceNumber = (long) entry.getValue();
                    EventStore store = (EventStore) domain.droppedEventStore;
                    store.recordDropped(sequenceNumber, DropReason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
   }

    @Override
    public void onFailure(Exception e) {
        DataTransportCrashlyticsReportSender.a((TaskSource) this.target, (CrashlyticsReportWithSessionId) this.argument, e);
    }

    @Override
    public Object create(ComponentLookup lookup) {
        Context context = (Context) lookup.get(Context.class);
        String resolved = ((ValueResolver) this.argument).resolve(context);
        return new NamedValue((String) this.target, resolved);
    }

    /**
     * Runs as the completion after CONNECT is sent, so the open event reaches listeners only after
     * the frame has gone out.
     */
    @Override
    public void run() {
        SocketSession thisRef = (SocketSession) this.target;
        Log.d("e", "Publish open");
        thisRef.lifecycleEvents.emit((SocketEvent) this.argument);
    }
}
