package app.common;

import cancellation.Cancelable;

import app.synovo.listeners.SynoVoItemClickListener;
import app.solmetor.ClassNameMapper;
import app.solmetor.SolmeTorTrackerUtils;

import appcontext.ContextHandle;

import arraypool.ArrayPool;

import binder.TransactionCodes;

import calls.BiConsumerTask;

import collections.CollectionUtils;
import collections.ListUtils;

import constraints.CombinedTrackerConstraint;
import constraints.ConstraintController;
import constraints.SharedTrackerConstraint;
import constraints.TrackerConstraint;

import coordinator.ChildLayoutParams;

import deps.EngineDependencies;

import dialogs.DialogUtils;

import dialogsupport.DialogHelper;

import encoder.StreamEncoder;
import encoder.StreamEncoderOptions;

import engine.DecodeRunner;
import engine.EngineListener;
import engine.EngineRunner;
import engine.ResourceListener;
import engine.RunnerDependencies;
import engine.RunnerPool;

import errors.ErrorMessages;

import executor.TaskExecutor;

import formatting.ChildrenHelper;

import fragments.FragmentHost;
import fragments.FragmentOwner;
import fragments.FragmentRef;

import holders.ListenerHolder;

import insets.InsetsListener;
import insets.InsetsState;
import insets.ViewCompat;
import insets.WindowInsetsCompat;

import loader.CallbackInterface;
import loader.ObjectPool;
import loader.PooledResourceHandler;
import loader.ResourceHandler;
import loader.ResourceRequest;
import loader.TimedCache;

import logging.AppLogger;

import memory.LruMemoryCache;
import memory.MemorySizes;

import parcel.ParcelableRequest;

import remote.ResultTask;
import remote.ServiceStub;

import results.Disposable;
import results.ResultListener;

import signal.Matcher;

import snackbar.SnackbarHelper;

import sources.SourceProvider;

import stream.OnRequestListener;

import suppliers.Supplier;

import tasks.ResultCallback;

import trackers.ListenerRegistry;
import trackers.SimpleTracker;

import worktrackers.Trackers;

import wrapper.ResourceWrapper;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.t_2;
import androidx.work.impl.model.WorkSpec;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.DialogListener;
import com.welvodex.anp3.data.model.transfer.PayWithTransferBanks;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.ActivateSynoVoActivity;
import com.welvodex.anp3.ui.loan.loanrequest.GuarantorsDetailsActivity;
import com.welvodex.anp3.ui.loan.loanrequest.ValidateGuarantorOTPActivity;
import com.welvodex.anp3.ui.loan.payload.GuarantorInfo;
import com.welvodex.anp3.ui.loan.payload.response.LoanBanksResponse;
import com.welvodex.anp3.ui.merchantapp.home.EvsaZoActivity;
import com.welvodex.anp3.ui.merchantapp.transfer.RXBPayWithTransfer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

/**
 * One class serves many unrelated callbacks: `kind` picks the behaviour and `payload` holds the
 * object that behaviour works on. Each method casts `payload` to the type it expects, so calling a
 * method that does not match the instance's kind throws ClassCastException.
 */
public final class SharedCallback
        implements Matcher,
        Supplier,
        BiConsumerTask,
        ApiCallback,
        InsetsListener,
        CallbackInterface,
        StreamEncoder,
        OnRequestListener,
        DialogListener,
        FragmentOwner {
    public static volatile SharedCallback instance;
    // Selects which behaviour this instance provides
    public final int kind;
    /**
     * Not final: the constructors set it, and its runtime type depends on `kind`.
     */
    public Object payload;

    public SharedCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void cancel2() { 
        ((Cancelable) payload).cancel(); 
    }

    /**
     * Sends a one-way binder call. The parcel layout is the interface token, then a 0/1 presence
     * flag, then the request only when the flag is 1. The receiving side reads fields in that
     * order, so the order must not change.
     */
    @Override
    public void accept(Object future, Object callback) {
        try {
            ResultTask task = (ResultTask) future;
            ResultCallback cb = (ResultCallback) callback;
            ServiceStub proxy = (ServiceStub) task.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            int code = TransactionCodes.code;
            Object arg = payload;
            if (arg == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                ((ParcelableRequest) arg).writeToParcel(data, 0);
            }
            try {
                // Flag 1 is the one-way flag, so no reply is awaited and the reply parcel can be
                // null.
                proxy.remote.transact(1, data, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel goes back even when transact throws.
                data.recycle();
            }
            // Reached only after transact returns without throwing.
            cb.setResult(null);
        } catch (RemoteException e) {
            // RemoteException is rethrown unchanged but undeclared, because accept cannot declare
            // checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies the whole stream into the file through a pooled 64 KiB buffer. The buffer goes back
     * to the pool on every path. An IOException gives false; any other throwable is rethrown after
     * cleanup.
     */
    @Override
    public boolean writeStreamToFile(Object data, File file, StreamEncoderOptions options) {
        boolean success = false;
        InputStream is = (InputStream) data;
        ArrayPool bytePool = (ArrayPool) payload;
        byte[] buffer = (byte[]) bytePool.acquire(byte[].class, 65536);
        OutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(file);
                while (true) {
                    int read = is.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fos.write(buffer, 0, read);
                }
                fos.close();
                // Set only after close succeeds, so a failure while closing still counts as a
                // failed write.
                success = true;
                try {
                    fos.close();
                } catch (IOException unused) {
                }
            } catch (IOException e) {
                // Level 3 is DEBUG; the failure is logged only when that tag is enabled.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException unused2) {
                    }
                }
            }
        } catch (Throwable th2) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException unused3) {
                }
            }
            bytePool.release(buffer);
            throw th2;
        }
        bytePool.release(buffer);
        return success;
    }

    /**
     * Kind 2 builds a DecodeRunner; every other kind builds an EngineRunner from
     * EngineDependencies.
     */
    @Override
    public Object create() {
        switch (kind) {
            case 2: {
                RunnerDependencies dependencies = (RunnerDependencies) payload;
                SourceProvider provider = (SourceProvider) dependencies.provider;
                RunnerPool pool = (RunnerPool) dependencies.pool;
                return new DecodeRunner(provider, pool);
            }
            default: {
                EngineDependencies dependencies = (EngineDependencies) payload;
                TaskExecutor diskCacheExecutor = (TaskExecutor) dependencies.diskCacheExecutor;
                EngineListener engineListener = (EngineListener) dependencies.engineListener;
                ResourceListener resourceListener = (ResourceListener) dependencies.resourceListener;
                TaskExecutor sourceExecutor = (TaskExecutor) dependencies.sourceExecutor;
                TaskExecutor unlimitedExecutor = (TaskExecutor) dependencies.unlimitedExecutor;
                TaskExecutor animationExecutor = (TaskExecutor) dependencies.animationExecutor;
                RunnerPool pool = (RunnerPool) dependencies.pool;
                return new EngineRunner(diskCacheExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, engineListener, resourceListener, pool);
            }
        }
    }

    /**
     * Kind 13 pools handlers from the ObjectPool created in the kind 13 constructor; any other
     * kind needs a SharedCallback as payload.
     */
    @Override
    public ResourceHandler createHandler(ResourceRequest spec) {
        switch (kind) {
            case 13:
                return new PooledResourceHandler(1, (ObjectPool) payload);
            default:
                return new ResourceWrapper((SharedCallback) payload);
        }
    }

    /**
     * Work is done only when the insets differ from the stored ones, so repeated identical insets
     * do not trigger another layout. The same insets are returned on every path.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
        if (!Objects.equals(coordinatorLayout.E_3, windowInsetsCompat)) {
            coordinatorLayout.E_3 = windowInsetsCompat;
            int d = windowInsetsCompat.d();
            boolean z = true;
            int i = 0;
            if (d <= 0) {
                z = false;
            }
            coordinatorLayout.F = z;
            // Drawing is skipped only when there is neither a positive inset value nor a
            // background to draw.
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            InsetsState insetsState = windowInsetsCompat.a;
            if (!insetsState.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                while (i < childCount) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompat.a;
                    if (childAt.getFitsSystemWindows()
                            && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null
                            && insetsState.isConsumed()) {
                        break;
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public int readByte() throws IOException {
        return ((InputStream) payload).read();
    }

    /**
     * Returns true when no controller that applies to this work spec reports it constrained; an
     * empty controller list also gives true. The blocking controllers are logged by class name.
     */
    public boolean areConstraintsMet(WorkSpec workSpec) {
        List matchingControllers = new ArrayList();
        for (Object next : (List) payload) {
            ConstraintController controller = (ConstraintController) next;
            if (controller.hasConstraint(workSpec)) {
                if (controller.isConstrained(controller.tracker.readState())) {
                    matchingControllers.add(next);
                }
            }
        }
        if (!matchingControllers.isEmpty()) {
            t_2.d().a(SolmeTorTrackerUtils.LOG_TAG, "Work " + workSpec.a + " constrained by " + CollectionUtils.joinToString(matchingControllers, null, null, null, ClassNameMapper.INSTANCE, 31));
        }
        return matchingControllers.isEmpty();
    }

    /**
     * Reads two bytes big-endian, each masked to 8 bits, so the result is in 0..65535. For
     * example, bytes 0x12 then 0x34 give 0x1234 = 4660.
     */
    @Override
    public int getUInt16() throws IOException {
        InputStream inputStream = (InputStream) payload;
        return (inputStream.read() << 8 & 0xFF00) | (inputStream.read() & 0xFF);
    }

    /**
     * Clamped so the range is never negative. For example, with m=1080, l=200 and n=900 the
     * difference is -20, so 0 is returned.
     */
    public int getDraggableRange() {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) payload;
        return Math.max(0, sideSheetBehavior.m - sideSheetBehavior.l - sideSheetBehavior.n);
    }

    /**
     * The lock covers only creating the view. The view reads the live set, so iterating it while
     * others write needs the same lock.
     */
    public Set getReadOnlySet() {
        Set unmodifiableSet;
        HashSet hashSet = (HashSet) this.payload;
        synchronized (hashSet) {
            unmodifiableSet = DesugarCollections.unmodifiableSet((HashSet) this.payload);
        }
        return unmodifiableSet;
    }

    /**
     * Observers are disposed before the list is cleared so none stays subscribed, and any pending
     * task is dropped.
     */
    public void resetListeners(ResultListener resultListener) {
        ListenerHolder defaultPromise = (ListenerHolder) payload;
        defaultPromise.result = resultListener;
        Iterator it = defaultPromise.observers.iterator();
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
        defaultPromise.observers.clear();
        defaultPromise.pendingTask = null;
    }

    /**
     * Loops because one read may return fewer bytes than asked. It fills bArr from index 0 and
     * returns the count read, which is less than i only at end of stream. For example, with i=10,
     * reads of 6 and then -1 return 6.
     */
    public int readFully(byte[] bArr, int i) throws IOException {
        int i2 = i;
        while (i2 > 0) {
            int read = ((InputStream) payload).read(bArr, i - i2, i2);
            if (read == -1) {
                break;
            }
            i2 -= read;
        }
        return i - i2;
    }

    /**
     * For the screen kinds this hides the progress indicator, then shows the error; any other kind
     * only logs.
     */
    @Override
    public void onFailure(ApiCall call, Throwable t) {
        Throwable th = t;
        switch (kind) {
            case 5: {
                ActivateSynoVoActivity activateSynoVoActivity = (ActivateSynoVoActivity) payload;
                activateSynoVoActivity.progressHud.dismiss();
                DialogUtils.showAlert(activateSynoVoActivity, activateSynoVoActivity.getString(R.string.title_error), ErrorMessages.fromThrowable(th));
                break;
            }
            case 11: {
                GuarantorsDetailsActivity guarantorsDetailsActivity = (GuarantorsDetailsActivity) payload;
                ((ProgressBar) guarantorsDetailsActivity.binding.progressBar).setVisibility(View.GONE);
                DialogUtils.showError(guarantorsDetailsActivity, ErrorMessages.fromThrowable(th), guarantorsDetailsActivity.getString(R.string.title_error));
                break;
            }
            case 12: {
                ValidateGuarantorOTPActivity validateGuarantorOTPActivity = (ValidateGuarantorOTPActivity) payload;
                validateGuarantorOTPActivity.progressHud.dismiss();
                DialogUtils.showAlert(validateGuarantorOTPActivity, validateGuarantorOTPActivity.getString(R.string.title_error), ErrorMessages.fromThrowable(th));
                break;
            }
            default: {
                AppLogger.log.debug(ChildrenHelper.appendThrowable(th, new StringBuilder(":::::::: FAILURE ::::::::")), new Object[0]);
                break;
            }
        }
    }

    @Override
    public void onNegativeButtonClick() {
        DialogHelper.handleNegativeClick(this);
    }

    @Override
    public void onPositiveButtonClick() {
        int i = EvsaZoActivity.DEFAULT_CODE;
        ((EvsaZoActivity) payload).loadBankData();
    }

    /**
     * For the guarantor kinds a body code of "000" means success; a null or other code shows the
     * body's description as an error. A null body does nothing beyond hiding progress.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse2 response) {
        ApiResponse2 apiResponse2 = response;
        switch (kind) {
            case 5: {
                ActivateSynoVoActivity activateSynoVoActivity = (ActivateSynoVoActivity) payload;
                activateSynoVoActivity.progressHud.dismiss();
                if (!apiResponse2.raw.isSuccessful()) {
                    AppLogger.log.debug("::::::::::::: " + apiResponse2.errorBody.toString(), new Object[0]);
                    break;
                } else if (((List) apiResponse2.body) != null) {
                    ArrayList arrayList = new ArrayList();
                    for (LoanBanksResponse bankName : (List<LoanBanksResponse>) apiResponse2.body) {
                        arrayList.add(bankName.getBankName());
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(activateSynoVoActivity, R.layout.custom_dropdown_textview, R.id.entryItem, arrayList);
                    ((AutoCompleteTextView) activateSynoVoActivity.binding.bankDropdown).setAdapter(arrayAdapter);
                    ((AutoCompleteTextView) activateSynoVoActivity.binding.bankDropdown).setOnItemClickListener(new SynoVoItemClickListener(0, activateSynoVoActivity, (List) apiResponse2.body));
                    break;
                }
                break;
            }
            case 11: {
                GuarantorsDetailsActivity guarantorsDetailsActivity = (GuarantorsDetailsActivity) payload;
                ((ProgressBar) guarantorsDetailsActivity.binding.progressBar).setVisibility(View.GONE);
                if (!apiResponse2.raw.isSuccessful()) {
                    // An unsuccessful HTTP response only hides the progress bar, with no message
                    // shown.
                    break;
                } else if (((GuarantorInfo) apiResponse2.body) != null) {
                    if (((GuarantorInfo) apiResponse2.body).getCode() == null || !((GuarantorInfo) apiResponse2.body).getCode().equals("000")) {
                        DialogUtils.showError(guarantorsDetailsActivity, ErrorMessages.resolve(guarantorsDetailsActivity, ((GuarantorInfo) apiResponse2.body).getDesc()), guarantorsDetailsActivity.getString(R.string.title_error));
                    } else {
                        guarantorsDetailsActivity.guarantor = ((GuarantorInfo) apiResponse2.body).getData();
                        ((TextInputEditText) guarantorsDetailsActivity.binding.accountNameInput).setText(guarantorsDetailsActivity.guarantor.getAccountName());
                    }
                }
                break;
            }
            case 12: {
                ValidateGuarantorOTPActivity validateGuarantorOTPActivity = (ValidateGuarantorOTPActivity) payload;
                validateGuarantorOTPActivity.progressHud.dismiss();
                if (!apiResponse2.raw.isSuccessful()) {
                    DialogUtils.showError(validateGuarantorOTPActivity, validateGuarantorOTPActivity.getString(R.string.err_validate_guarantor), validateGuarantorOTPActivity.getString(R.string.title_error));
                    break;
                } else if (((GuarantorInfo) apiResponse2.body) != null) {
                    if (((GuarantorInfo) apiResponse2.body).getCode() == null || !((GuarantorInfo) apiResponse2.body).getCode().equals("000")) {
                        DialogUtils.showError(validateGuarantorOTPActivity, ErrorMessages.resolve(validateGuarantorOTPActivity, ((GuarantorInfo) apiResponse2.body).getDesc()), validateGuarantorOTPActivity.getString(R.string.title_error));
                        break;
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("LOAN_APPLICATION_REF", ((GuarantorInfo) apiResponse2.body).getRefNo());
                        // -1 is Activity.RESULT_OK; the caller receives the reference number under
                        // "LOAN_APPLICATION_REF".
                        validateGuarantorOTPActivity.setResult(-1, intent);
                        validateGuarantorOTPActivity.finish();
                        break;
                    }
                }
                break;
            }
            default: {
                if (apiResponse2.raw.isSuccessful()) {
                    if (((PayWithTransferBanks) apiResponse2.body) != null) {
                        // Only "000" fills the bank dropdown; any other code shows the response
                        // message instead.
                        if (((PayWithTransferBanks) apiResponse2.body).getResponseCode().equals("000")) {
                            int i = RXBPayWithTransfer.NO_VALUE;
                            ((RXBPayWithTransfer) payload).setupBankDropdown(((PayWithTransferBanks) apiResponse2.body).getList());
                        } else {
                            SnackbarHelper.make(null, (ConstraintLayout) ((RXBPayWithTransfer) payload).binding.rootLayout, ((PayWithTransferBanks) apiResponse2.body).getResponseMessage(), -1).show();
                        }
                    }
                } else {
                    AppLogger.log.debug(ChildrenHelper.appendMessage(ErrorMessages.fromResponse(apiResponse2), new StringBuilder(":::::::: API ERROR ::::::::")), new Object[0]);
                }
                break;
            }
        }
    }

    /**
     * Negative counts skip nothing. Returns how many bytes were skipped, which is less than j only
     * when the stream ends.
     */
    @Override
    public long skip(long j) throws IOException {
        if (j < 0) {
            return 0;
        }
        long j2 = j;
        while (j2 > 0) {
            InputStream inputStream = (InputStream) payload;
            long skip = inputStream.skip(j2);
            if (skip > 0) {
                j2 -= skip;
            } else {
                // Nothing skipped: read one byte to detect the end of the stream
                if (inputStream.read() == -1) {
                    break;
                }
                j2--;
            }
        }
        return j - j2;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 28: return super.toString() + "{fragment=" + (FragmentHost)payload + "}";
            case 29: return super.toString() + "{fragment=" + (FragmentRef)payload + "}";
            default: return super.toString();
        }
    }

    /**
     * Leaves payload null.
     */
    public SharedCallback(int kind, boolean marker) {
        this.kind = kind;
    }

    public SharedCallback(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                StringBuilder keyBuilder = MemorySizes.keyBuilder;
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // A seventh of the heap, using the large heap class when the app requests it
                int cacheSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                        ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
                // With a memory class of 256, the cache gets 256 * 1048576 / 7 = 38347922 bytes.
                payload = new LruMemoryCache(cacheSize);
                return;
            }
            default: {
                payload = new ContextHandle(context, 0);
                return;
            }
        }
    }

    /**
     * Kind 18 wraps a kind 14 instance and its TimedCache. Any unlisted kind gets the HashSet that
     * getReadOnlySet expects.
     */
    public SharedCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                payload = new ObjectPool(7);
                return;
            case 14:
                payload = new TimedCache(500L);
                return;
            case 15:
                payload = new HashMap<>();
                return;
            case 18:
                payload = new SharedCallback(14);
                return;
            case 21:
                payload = DialogUtils.handlerFor(Looper.getMainLooper());
                return;
            default:
                payload = new HashSet<>();
                return;
        }
    }

    /**
     * Builds the controller list that areConstraintsMet reads; list order is the order blocking
     * controllers are logged. The shared tracker feeds four controllers.
     */
    public SharedCallback(Trackers trackers) {
        kind = 25;
        ListenerRegistry sharedTracker;
        List list = ListUtils.listOf(new ConstraintController[]{
                new TrackerConstraint((ListenerRegistry) trackers.mainTracker, 0),
                new TrackerConstraint((SimpleTracker) trackers.simpleTracker),
                new TrackerConstraint((ListenerRegistry) trackers.auxiliaryTracker, 4),
                new TrackerConstraint(sharedTracker = (ListenerRegistry) trackers.sharedTracker, 2),
                new TrackerConstraint(sharedTracker, 3),
                new SharedTrackerConstraint(sharedTracker),
                new CombinedTrackerConstraint(sharedTracker)});
        payload = list;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so the checked exception propagates as is. The RuntimeException
        // return type lets callers write "throw sneakyThrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
