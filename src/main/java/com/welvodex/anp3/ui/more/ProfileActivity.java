/*
 * Shows the signed-in agent's saved wallet profile, decides which fields the user may edit, and
 * sends a CAC document to the server. onCreate looks up every view, builds the binding, fills it
 * from the wallet detail in shared preferences and attaches the listener classes, passing each one
 * this activity and an index. When a pick returns through onActivityResult with request code 100,
 * the chosen Uri is checked by loading it as a bitmap and then handed to uploadCacDocument. That
 * method posts the file as multipart and passes the response to UploadCallback. The public fields
 * keep the binding, option arrays and progress dialog reachable through the activity reference
 * those listeners hold.
 */
package com.welvodex.anp3.ui.more;

import app.collections.filter.OptionItemClickListener;
import app.collections.filter.ProfileClickListener;
import app.collections.filter.RegionItemClickListener;
import app.collections.filter.UploadCallback;

import binding.ViewFinder;

import app.ui.binding.ProfileBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.session.PosBaseApp;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.synovo.listeners.MultiModeTextWatcher;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.BusinessType;
import com.welvodex.anp3.data.model.enums.DeviceType;
import com.welvodex.anp3.data.model.kyc.KycDocument;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.theme.ThemedActivity;

import dialogs.DialogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileActivity extends ThemedActivity {
    /**
     * Null until onCreate builds it from the looked-up views, so nothing may touch it before then.
     */
    public ProfileBinding binding;


    /**
     * Read from shared preferences in onCreate; null means the session is gone, and then the
     * fields stay empty and the state and LGA dropdowns are never set up.
     */
    public WalletDetailResponse walletDetail;

    /**
     * Assigned each time an upload starts; uploadCacDocument never dismisses it.
     */
    public KProgressHUD progressHud;
    public String pendingText;


    public String[] stateNames; // To hold state names based on country
    public String[] lgaNames; // To hold LGA names based on state

    public String[] genderOptions; // To hold Gender options
    public String[] smsOptions; // To hold SMS options

    public KycDocument kycDocument;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Matches the exact, case-sensitive name, so "Lagos" returns lagosLgas, while "lagos" or any
     * state not listed returns null. The argument must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    public static String[] getLgasForState(String selectedState) {
        switch (selectedState) {
            case "Abia":
                return LayoutParamsFactory.abiaLgas;
            case "Adamawa":
                return LayoutParamsFactory.adamawaLgas;
            case "Anambra":
                return LayoutParamsFactory.anambraLgas;
            case "Akwa Ibom":
                return LayoutParamsFactory.akwaIbomLgas;
            case "Bauchi":
                return LayoutParamsFactory.bauchiLgas;
            case "Bayelsa":
                return LayoutParamsFactory.bayelsaLgas;
            case "Benue":
                return LayoutParamsFactory.benueLgas;
            case "Borno":
                return LayoutParamsFactory.bornoLgas;
            case "Cross River":
                return LayoutParamsFactory.crossRiverLgas;
            case "Delta":
                return LayoutParamsFactory.deltaLgas;
            case "Ebonyi":
                return LayoutParamsFactory.ebonyiLgas;
            case "Enugu":
                return LayoutParamsFactory.enuguLgas;
            case "Edo":
                return LayoutParamsFactory.edoLgas;
            case "Ekiti":
                return LayoutParamsFactory.ekitiLgas;
            case "FCT- Abuja":
                return LayoutParamsFactory.fctAbujaLgas;
            case "Gombe":
                return LayoutParamsFactory.gombeLgas;
            case "Imo":
                return LayoutParamsFactory.imoLgas;
            case "Jigawa":
                return LayoutParamsFactory.jigawaLgas;
            case "Kaduna":
                return LayoutParamsFactory.kadunaLgas;
            case "Kano":
                return LayoutParamsFactory.kanoLgas;
            case "Katsina":
                return LayoutParamsFactory.katsinaLgas;
            case "Kebbi":
                return LayoutParamsFactory.kebbiLgas;
            case "Kogi":
                return LayoutParamsFactory.kogiLgas;
            case "Kwara":
                return LayoutParamsFactory.kwaraLgas;
            case "Lagos":
                return LayoutParamsFactory.lagosLgas;
            case "Nasarawa":
                return LayoutParamsFactory.nasarawaLgas;
            case "Niger":
                return LayoutParamsFactory.nigerLgas;
            case "Ogun":
                return LayoutParamsFactory.ogunLgas;
            case "Ondo":
                return LayoutParamsFactory.ondoLgas;
            case "Osun":
                return LayoutParamsFactory.osunLgas;
            case "Oyo":
                return LayoutParamsFactory.oyoLgas;
            case "Plateau":
                return LayoutParamsFactory.plateauLgas;
            case "Rivers":
                return LayoutParamsFactory.riversLgas;
            case "Sokoto":
                return LayoutParamsFactory.sokotoLgas;
            case "Taraba":
                return LayoutParamsFactory.tarabaLgas;
            case "Yobe":
                return LayoutParamsFactory.yobeLgas;
            case "Zamfara":
                return LayoutParamsFactory.zamfaraLgas;
            // Callers must expect null here; onCreate swaps in an empty array for the adapter.
            default:
                return null;
        }
    }


    @Override
    public final void onActivityResult(int s, int status, final Intent intent) {
        super.onActivityResult(s, status, intent);
        // -1 is Activity.RESULT_OK, so a cancelled pick or any other request code does nothing.
        if (s == 100 && status == -1) {
            // The picked file arrives as a Uri extra under the key "path", not as the intent's
            // data.
            Uri path = intent.getParcelableExtra("path");
            try {
                // Loading the bitmap throws IOException for an unreadable Uri. That skips the
                // upload, and the user is shown an error alert.
                MediaStore.Images.Media.getBitmap(this.getContentResolver(), path);
                // The bitmap is only loaded to prove the Uri can be read; the decoded image is
                // discarded and the Uri itself is what gets uploaded.
                uploadCacDocument(path);
            } catch (IOException e) {
                e.printStackTrace();
                // Falls back to the generic error text when the exception has no message.
                DialogUtils.showAlert(ProfileActivity.this, getString(R.string.error),
                        e.getMessage() != null ? e.getMessage() : getString(R.string.error));
            }

        }


    }


    // Looks up a child view and fails with its resource name when the layout lacks it
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // getResourceName gives the full package:type/name form, so the crash names the
            // missing view even though callers pass raw ids.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        // Inflated without a parent, so the returned view is the layout's own root, which is later
        // cast to ConstraintLayout and set as the content.
        View root = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // Calls whose result is dropped only assert that the view exists; a layout missing any of
        // these ids makes the screen crash at start-up.
        requireView(root, 2131361854);
        AutoCompleteTextView businessTypeView = (AutoCompleteTextView) requireView(root, 2131362008);
        AutoCompleteTextView genderView = (AutoCompleteTextView) requireView(root, 2131362013);
        AutoCompleteTextView lgaView = (AutoCompleteTextView) requireView(root, 2131362014);
        AutoCompleteTextView smsView = (AutoCompleteTextView) requireView(root, 2131362001);
        AutoCompleteTextView stateView = (AutoCompleteTextView) requireView(root, 2131362032);
        TextInputLayout photoLayout = (TextInputLayout) requireView(root, 2131362080);
        requireView(root, 2131362101);
        requireView(root, 2131362122);
        TextView uploadCacButton = (TextView) requireView(root, 2131362214);
        TextInputLayout terminalLayout = (TextInputLayout) requireView(root, 2131362224);
        ImageView photoButton = (ImageView) requireView(root, 2131362236);
        TextInputEditText bvnField = (TextInputEditText) requireView(root, 2131362238);
        requireView(root, 2131362240);
        TextInputEditText businessNameField = (TextInputEditText) requireView(root, 2131362434);
        TextInputEditText addressField = (TextInputEditText) requireView(root, 2131362435);
        TextInputEditText cacDocumentField = (TextInputEditText) requireView(root, 2131362439);
        TextInputEditText dobField = (TextInputEditText) requireView(root, 2131362455);
        TextInputEditText emailField = (TextInputEditText) requireView(root, 2131362458);
        TextInputEditText firstNameField = (TextInputEditText) requireView(root, 2131362464);
        TextInputEditText lastNameField = (TextInputEditText) requireView(root, 2131362467);
        TextInputEditText middleNameField = (TextInputEditText) requireView(root, 2131362472);
        TextInputEditText mobileField = (TextInputEditText) requireView(root, 2131362481);
        TextInputEditText residentialAddressField = (TextInputEditText) requireView(root, 2131362499);
        TextInputEditText terminalIdText = (TextInputEditText) requireView(root, 2131362507);
        requireView(root, 2131362514);
        requireView(root, 2131362553);
        requireView(root, 2131362572);
        requireView(root, 2131362605);
        requireView(root, 2131362607);
        requireView(root, 2131362720);
        requireView(root, 2131362851);
        requireView(root, 2131362933);
        requireView(root, 2131362934);
        requireView(root, 2131362985);
        requireView(root, 2131363028);
        requireView(root, 2131363230);
        requireView(root, 2131363326);
        TextInputLayout stateLayout = (TextInputLayout) requireView(root, 2131363339);
        requireView(root, 2131363442);
        TextInputLayout terminalLabel = (TextInputLayout) requireView(root, 2131363452);
        TextInputLayout trailingLayout = (TextInputLayout) requireView(root, 2131363454);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Arguments are positional, so their order must match the ProfileBinding constructor
        // exactly; swapping two views of the same type would compile but wire the wrong fields.
        binding = new ProfileBinding(rootLayout, businessTypeView, genderView, lgaView, smsView, stateView,
                photoLayout, uploadCacButton, terminalLayout, photoButton, bvnField, businessNameField,
                addressField, cacDocumentField, dobField, emailField, firstNameField, lastNameField,
                middleNameField, mobileField, residentialAddressField, terminalIdText, stateLayout,
                terminalLabel, trailingLayout);
        // Set before any data is loaded, so the session-expired alert still appears over the
        // inflated screen.
        setContentView(rootLayout);


        walletDetail = SharedPrefUtil.getWalletDetail();

        if (walletDetail == null) {
            DialogUtils.showAlert(ProfileActivity.this, getString(R.string.error), getString(R.string.session_expired));
        } else {
            String businessName = "";
            String businessType = "";

            if (walletDetail.getAgentUdfDataRequestDto()!=null) {
                // A null business name becomes "", so setText never receives null from this
                // branch.
                businessName = walletDetail.getAgentUdfDataRequestDto().getBusinessName() != null && !walletDetail.getAgentUdfDataRequestDto().getBusinessName().isEmpty() ? walletDetail.getAgentUdfDataRequestDto().getBusinessName() : "";
                businessType = walletDetail.getAgentUdfDataRequestDto().getBusinessType() != null && !walletDetail.getAgentUdfDataRequestDto().getBusinessType().isEmpty() ? walletDetail.getAgentUdfDataRequestDto().getBusinessType() : "";
            }

            binding.firstNameField.setText(walletDetail.getFirstname());
            binding.lastNameField.setText(walletDetail.getLastname());
            binding.middleNameField.setText(walletDetail.getMiddlename());
            binding.emailField.setText(walletDetail.getEmail());
            binding.mobileField.setText(walletDetail.getMobileNo());
            binding.addressField.setText(walletDetail.getAddress());
            binding.businessNameField.setText(businessName);
            binding.bvnField.setText(walletDetail.getBvn());
            // Passing false to AutoCompleteTextView.setText fills the value without filtering or
            // popping up the dropdown.
            binding.genderView.setText(walletDetail.getGender(), false);
            binding.dobField.setText(walletDetail.getDob());
            binding.stateView.setText(walletDetail.getState(), false);
            binding.lgaView.setText(walletDetail.getLga(), false);
            binding.residentialAddressField.setText(walletDetail.getResidentialAddress());
            if (walletDetail.getSmsEnabled() != null) {
                // Only the exact value "Y" shows Yes; any other non-null value, such as "y" or
                // "N", shows No, and null leaves the field blank.
                binding.smsView.setText(walletDetail.getSmsEnabled().equals("Y") ? "Yes" : "No", false);
            }
            binding.residentialAddressField.setText(walletDetail.getResidentialAddress());
            binding.businessTypeView.setText(businessType, false);
            // Locks are applied first and then reopened below wherever a value is missing, so a
            // field is editable only if one of the later checks enables it.
            binding.stateLayout.setEnabled(false);
            binding.lgaView.setEnabled(false);

            binding.photoLayout.setEnabled(true);
            binding.addressField.setEnabled(true);
            binding.businessNameField.setEnabled(true);
            binding.terminalLayout.setEnabled(true);

            binding.genderView.setEnabled(false);
            binding.dobField.setEnabled(false);
            binding.residentialAddressField.setEnabled(false);


            // Identity fields lock when the BVN is null or holds text; only an empty-string BVN
            // leaves them editable. For example, "" keeps them open while null locks them.
            if (walletDetail.getBvn() == null || !walletDetail.getBvn().isEmpty()) {
                binding.bvnField.setEnabled(false);
                binding.lastNameField.setEnabled(false);
                binding.firstNameField.setEnabled(false);
                binding.middleNameField.setEnabled(false);
                binding.mobileField.setEnabled(false);
            }

            // Only null counts as missing here and in the checks below; an empty string is treated
            // as a stored value and the field stays locked.
            if (walletDetail.getDob() == null) {
                binding.dobField.setEnabled(true);
            }


            // A missing LGA reopens both the state and LGA dropdowns, even though the state's
            // surrounding layout stays disabled.
            if (walletDetail.getLga() == null) {
                binding.lgaView.setEnabled(true);
                binding.stateView.setEnabled(true);
            }


            if (walletDetail.getAgentUdfDataRequestDto() != null) {
                if (walletDetail.getAgentUdfDataRequestDto().getBusinessName() == null) {
                    binding.businessNameField.setEnabled(true);
                }
                binding.businessNameField.setEnabled(true);
            }


            if (walletDetail.getResidentialAddress() == null) {
                binding.residentialAddressField.setEnabled(true);
            }


            if (walletDetail.getGender() == null) {
                binding.genderView.setEnabled(true);
            }


            // Every document with code "CAC_DOC" writes its name into the field, so when several
            // match the last one in the list is shown.
            List<KycDocument> docs = walletDetail.getKycDocumentList();
            if (docs != null && !docs.isEmpty()) {
                for (KycDocument doc : docs) {
                    if (doc.getCode().equals("CAC_DOC")){
                        binding.cacDocumentField.setText(doc.getDocumentName());
                    }
                }
            }




        }

        // The terminal id starts hidden and disabled for every device; the block below only
        // reveals it, read-only, when the device type is not MOBILE.
        binding.terminalIdText.setEnabled(false);
        binding.terminalIdText.setVisibility(View.GONE);
        binding.terminalIdText.setEnabled(false);

        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();

        if (PosBaseApp.deviceType() != DeviceType.MOBILE) {
            // A null terminal id is shown as an empty field rather than the text "null".
            String terminalText =
                    loginInfo.getTerminalId() != null ? loginInfo.getTerminalId() : "";

            binding.terminalIdText.setVisibility(View.VISIBLE);
            binding.terminalIdText.setText(terminalText);
        }


        // One listener class serves four views, and each view gets its own index: 0 for date of
        // birth, 1 for the photo button, 2 for the CAC field and 3 for the upload button.
        binding.dobField.setOnClickListener(new ProfileClickListener(this,0));
        binding.photoButton.setOnClickListener(new ProfileClickListener(this,1));


        // Kept in a public field rather than a local, so the array stays reachable through the
        // activity handed to OptionItemClickListener.
        genderOptions = getResources().getStringArray(R.array.genderOptions);
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, R.id.dropdown_text, genderOptions);
        binding.genderView.setAdapter(genderAdapter);



        // Genders
        binding.genderView.setOnItemClickListener(new OptionItemClickListener(this,0));



        smsOptions = getResources().getStringArray(R.array.smsOptions);
        ArrayAdapter<String> smsAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, R.id.dropdown_text, smsOptions);
        binding.smsView.setAdapter(smsAdapter);

        // SMS
        binding.smsView.setOnItemClickListener(new OptionItemClickListener(this,1));



        // State and LGA lists are built only when wallet data exists, so without it both dropdowns
        // have no adapter.
        if (walletDetail != null) {
            String country = walletDetail.getCountry();
            // A null country becomes "" so the String switch cannot throw. For example, "KE" picks
            // kenyaStates, while "NG", "" or null fall to defaultStates.
            switch (country!=null?country:"") {
                case "GH":
                    stateNames = LayoutParamsFactory.ghanaStates;
                    break;
                case "KE":
                    stateNames = LayoutParamsFactory.kenyaStates;
                    break;
                case "TZ":
                    stateNames = LayoutParamsFactory.tanzaniaStates;
                    break;
                case "CD":
                    stateNames = LayoutParamsFactory.congoStates;
                    break;
                default:
                    // Default state names
                    stateNames = LayoutParamsFactory.defaultStates;
                    break;
            }

            // Populate Spinners
            // States
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, R.id.dropdown_text, stateNames);
            binding.stateView.setAdapter(stateAdapter);




            // The region listener also receives an index, 0 for the state dropdown and 1 for the
            // LGA dropdown below.
            binding.stateView.setOnItemClickListener(new RegionItemClickListener(this,0));

            // Reads the state text already set from the wallet detail, so a saved "Lagos" preloads
            // lagosLgas, while a blank or unlisted state gives null.
            String[] selectedStateLgas = getLgasForState(binding.stateView.getText().toString());
            // May be null after this assignment; only the adapter gets the empty-array substitute.
            lgaNames = selectedStateLgas;
            // States without a known LGA list get an empty dropdown
            ArrayAdapter<String> emptyLgaAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, R.id.dropdown_text,
                    selectedStateLgas != null ? selectedStateLgas : new String[0]);
            binding.lgaView.setAdapter(emptyLgaAdapter);
            binding.lgaView.setOnItemClickListener(new RegionItemClickListener(this,1));
        }




        // Applies whether or not wallet data was found.
        binding.terminalLabel.setVisibility(View.GONE);
        binding.terminalLayout.setVisibility(View.VISIBLE);

        // The order here, INDIVIDUAL then CORPORATE, sets the order of the dropdown entries.
        String [] businessTypes = new String[]{BusinessType.INDIVIDUAL.getLabel(), BusinessType.CORPORATE.getLabel()};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, R.id.dropdown_text, businessTypes);
        binding.businessTypeView.setAdapter(adapter);
        // The watcher receives this activity and the mode value 5, and runs on every text change
        // in the business type field, including typed edits.
        binding.businessTypeView.addTextChangedListener(new MultiModeTextWatcher(ProfileActivity.this, 5));


        // The CAC field and the upload button below use separate indexes, 2 and 3, so tapping the
        // field and tapping the button can behave differently.
        binding.cacDocumentField.setOnClickListener(new ProfileClickListener(this,2));











        binding.uploadCacButton.setOnClickListener(new ProfileClickListener(this,3));


    }


    /**
     * Shows a progress dialog and keeps it in progressHud, turns the picked Uri into a file path,
     * wraps the file as the multipart part "picturefile" and sends it with document code "CAC_DOC"
     * through the authenticated service. Retrofit's enqueue returns at once, and the result is
     * handled later by UploadCallback, which holds this activity.
     */
    public final void uploadCacDocument(Uri selectionResult){
        progressHud = DialogUtils.showProgress(this);
        // The Uri must resolve to a real file path, because the request body is built from a File
        // rather than from a content stream.
        File file = new File(LayoutParamsFactory.getPath(ProfileActivity.this,selectionResult));
        // The part's content type is multipart/form-data, whatever kind of file was picked.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picturefile", file.getName(),
                requestBody);
        ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
        apiInterface.uploadFile("CAC_DOC",body).enqueue(new UploadCallback(this));
    }


}
