/*
 * Builds the first upgrade step screen. It checks that every required view exists and binds ten of
 * them into an AccountOpening1Binding. It sends three authenticated lookups, for business types,
 * employment details and annual income, each to its own callback class. The income dropdown is
 * filled from a string array, and the date input is prefilled with today's date. ItemClickListener
 * instances with indexes 0, 1 and 2 go to the back button, the date input and the next button. A
 * missing view aborts creation with a NullPointerException naming its resource.
 */
package com.welvodex.anp3.ui.more.upgradeAccount;

import app.callbacks2.CallbackHolder;
import app.callbacks2.ResultHandler;
import app.callbacks2.ResponseCallback;

import app.ui.binding.AccountOpening1Binding;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listeners.ItemClickListener;

import base.BaseActivity;

import java.util.Date;

public class UpgradeAccountActivity extends BaseActivity {

    /**
     * Set only after all lookups succeed; stays null if onCreate throws.
     */
    public AccountOpening1Binding binding;
    public final static int INIT_FLAG;

    static {
        INIT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_upgrade_account, null, false);

        //bind the required views; the first missing one aborts with its resource name
        int id;
        // A failing lookup breaks out of this labeled block with id naming the missing view and
        // reaches the throw. Success leaves through the return at the block's end.
        missingId:
        {
            id = 2131362003;
            AutoCompleteTextView firstDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, id);
            if (firstDropdown == null) break missingId;
            id = 2131362006;
            AutoCompleteTextView secondDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, id);
            if (secondDropdown == null) break missingId;
            id = 2131362008;
            AutoCompleteTextView thirdDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, id);
            if (thirdDropdown == null) break missingId;
            id = 2131362019;
            AutoCompleteTextView fourthDropdown = (AutoCompleteTextView) ViewFinder.findChildViewById(view, id);
            if (fourthDropdown == null) break missingId;
            id = 2131362122;
            // Views checked without being kept still have to exist, or the screen aborts.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362197;
            TextView nextButton = (TextView) ViewFinder.findChildViewById(view, id);
            if (nextButton == null) break missingId;
            id = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, id);
            if (backButton == null) break missingId;
            id = 2131362453;
            TextInputEditText firstEditText = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (firstEditText == null) break missingId;
            id = 2131362459;
            TextInputEditText secondEditText = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (secondEditText == null) break missingId;
            id = 2131362629;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362630;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362717;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131362939;
            TextInputEditText thirdEditText = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (thirdEditText == null) break missingId;
            id = 2131363445;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363449;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363452;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363463;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363466;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363478;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363498;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131363520;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;

            ConstraintLayout root = (ConstraintLayout) view;
            // The order of arguments decides which widget ends up in which binding field, such as
            // incomeDropdown, dateInput, nextButton and backButton. Reordering them rewires the
            // screen.
            binding = new AccountOpening1Binding(root, firstDropdown, secondDropdown, thirdDropdown, fourthDropdown,
                    nextButton, backButton, firstEditText, secondEditText, thirdEditText);
            setContentView(root);

            //start business
            String country = SharedPrefUtil.getLoginInfo().getCountry();
            ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // Three requests are sent one after another. Each one reads the country again and
            // passes string resource R.string.entity_code_value as the argument.
            apiInterface.getBusinessTypes(getString(R.string.entity_code_value))
                    .enqueue(new CallbackHolder(UpgradeAccountActivity.this,
                            country,
                            18));
            //end business


            //start employment
            String country_employment = SharedPrefUtil.getLoginInfo().getCountry();
            ApiInterface apiInterface_employment = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // ResultHandler takes the code first and then the activity and country, unlike
            // CallbackHolder above. Business types use 18, while employment and income both use
            // 20.
            apiInterface_employment.getEmploymentDetails(getString(R.string.entity_code_value))
                    .enqueue(new ResultHandler(20,
                            UpgradeAccountActivity.this,
                            country_employment));
            //end employment

            //start annual income
            String country_income = SharedPrefUtil.getLoginInfo().getCountry();
            ApiInterface apiInterface_income = RetrofitInstance.createServiceWithAuth(ApiInterface.class);
            // ResponseCallback has the same argument order as ResultHandler. Its response does not
            // feed the income dropdown below.
            apiInterface_income.getAnnualIncome(getString(R.string.entity_code_value))
                    .enqueue(new ResponseCallback(20,
                            UpgradeAccountActivity.this,
                            country_income));
            //end annual income

            //for back button
            binding.backButton.setOnClickListener(new ItemClickListener(this, 0));


            // This adapter is filled from string array R.array.annual_income_ranges, not from the getAnnualIncome
            // response.
            String[] INCOME_ARR = getResources().getStringArray(R.array.annual_income_ranges);
            // Rows use layout R.layout.dropdown_item with their text in R.id.itemView. ArrayAdapter throws if
            // that ID is missing from the row layout.
            ArrayAdapter<String> income_adapter = new ArrayAdapter<>(UpgradeAccountActivity.this, R.layout.dropdown_item, R.id.itemView, INCOME_ARR);
            // Setting the adapter replaces any adapter the dropdown already had.
            binding.incomeDropdown.setAdapter(income_adapter);


            // Index 1 makes a tap on the date field trigger its own action rather than only
            // focusing for typing.
            binding.dateInput.setOnClickListener(new ItemClickListener(this, 1));

            //prefill with today's date
            TextInputEditText dateView = binding.dateInput;
            // new Date() captures the current moment. DateUtils.dateFormat decides how it is
            // written, including the time zone used.
            Date today = new Date();
            // Filled after the listener is attached, but setText does not fire a click, so the
            // listener does not run here.
            dateView.setText(DateUtils.dateFormat.format(today));

            // Index 2 marks the next button. The three indexes 0, 1 and 2 must stay distinct for
            // ItemClickListener to tell the views apart.
            binding.nextButton.setOnClickListener(new ItemClickListener(this, 2));
            return;
        }
        // getResourceName turns the failing numeric ID into a readable resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }



}
