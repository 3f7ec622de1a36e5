/*
 * Shows an agent report whose type and name come from the launching intent. onCreate inflates the
 * layout, confirms every required child view exists, builds the binding and sets the title from
 * the report name. It then wires the date and filter buttons to AgentReportClickListener instances
 * and calls requestReport with an empty transaction type and account name. requestReport turns the
 * current datePeriod text into a period code and enqueues the report request with a progress
 * dialog, handing the response to a MultiActionHandler. onDestroy writes the default period text
 * and index back to shared preferences.
 */
package com.welvodex.anp3.ui.more.report;

import app.callbacks2.MultiActionHandler;

import dialogs.DialogUtils;

import app.report.listeners.AgentReportClickListener;

import app.ui.binding.AgentReportBinding;

import binding.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

public class AgentReportActivity extends BaseActivity {
	public static final int DEFAULT_FLAG = 0;
	/**
	 * datePeriod is the text matched in requestReport and datePeriodIndex is its position; both
	 * start at the values onDestroy writes back to preferences.
	 */
	public String datePeriod = "This Week";
	public int datePeriodIndex = 2;
	public AgentReportBinding binding;
	public String[] periodOptions;

	public String reportType;
	public String reportName;

	/**
	 * reportType must be set first, since it is sent with the request. A login must also be
	 * stored, since its wallet account is read without a null check. The index is refreshed from
	 * preferences with 2 as the default, but the period code is chosen from datePeriod alone.
	 */
	public final void requestReport(String tranType, String acctName) {
		datePeriodIndex = AppController.preferences.getInt("DATE_PERIOD_INDEX", 2);
		KProgressHUD dialog = DialogUtils.showProgress(this);
		String walletAcc = SharedPrefUtil.getLoginInfo().getWalletAcc();
		ApiInterface apiInterface = RetrofitInstance.createServiceWithAuth(ApiInterface.class);

		// Maps the selected date period to the period code expected by the report API.
		String periodCode;
		// Each branch compares datePeriod with one entry of the date_period_options array by
		// position. Entries 1 to 8 give "M", "W", "PD", "CY", "PQ", "PW", "PM" and "PY", while
		// entry 0 and text matching no entry give an empty code. For example, text equal to entry
		// 2 sends "W". When nothing matches earlier, entries up to index 8 are read, so the array
		// must have at least nine.
		if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[0])) {
			periodCode = "";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[1])) {
			periodCode = "M";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[2])) {
			periodCode = "W";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[3])) {
			periodCode = "PD";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[4])) {
			periodCode = "CY";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[5])) {
			periodCode = "PQ";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[6])) {
			periodCode = "PW";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[7])) {
			periodCode = "PM";
		} else if (datePeriod.equals(getResources().getStringArray(R.array.date_period_options)[8])) {
			periodCode = "PY";
		} else {
			periodCode = "";
		}
		// The reportType field is sent as the last argument; the handler gets this activity, the
		// progress dialog, 14 and false.
		apiInterface
				.generateMobileReport(walletAcc, tranType, acctName, periodCode, this.reportType)
				.enqueue(new MultiActionHandler(this, dialog, 14, false));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root = getLayoutInflater().inflate(R.layout.activity_agent_report, null, false);

		// Every required child view is looked up; the id of the first missing one is reported.
		int missingId;
		lookup:
		{
			missingId = 2131362122;
			if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362122) == null) {
				break lookup;
			}
			missingId = 2131362121;
			TextView titleText = (TextView) ViewFinder.findChildViewById(root, 2131362121);
			if (titleText == null) {
				break lookup;
			}
			missingId = 2131362236;
			ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362236);
			if (backButton == null) {
				break lookup;
			}
			missingId = 2131362237;
			ImageButton filterButton = (ImageButton) ViewFinder.findChildViewById(root, 2131362237);
			if (filterButton == null) {
				break lookup;
			}
			missingId = 2131362341;
			TextView firstDetailText = (TextView) ViewFinder.findChildViewById(root, 2131362341);
			if (firstDetailText == null) {
				break lookup;
			}
			missingId = 2131362342;
			TextView secondDetailText = (TextView) ViewFinder.findChildViewById(root, 2131362342);
			if (secondDetailText == null) {
				break lookup;
			}
			missingId = 2131362343;
			TextView thirdDetailText = (TextView) ViewFinder.findChildViewById(root, 2131362343);
			if (thirdDetailText == null) {
				break lookup;
			}
			missingId = 2131362344;
			TextView fourthDetailText = (TextView) ViewFinder.findChildViewById(root, 2131362344);
			if (fourthDetailText == null) {
				break lookup;
			}
			missingId = 2131362521;
			TextView fifthDetailText = (TextView) ViewFinder.findChildViewById(root, 2131362521);
			if (fifthDetailText == null) {
				break lookup;
			}
			missingId = 2131362567;
			TextView sixthDetailText = (TextView) ViewFinder.findChildViewById(root, 2131362567);
			if (sixthDetailText == null) {
				break lookup;
			}
			missingId = 2131362629;
			if ((Guideline) ViewFinder.findChildViewById(root, 2131362629) == null) {
				break lookup;
			}
			missingId = 2131362630;
			if ((Guideline) ViewFinder.findChildViewById(root, 2131362630) == null) {
				break lookup;
			}
			missingId = 2131362752;
			if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131362752) == null) {
				break lookup;
			}
			missingId = 2131363110;
			RecyclerView reportList = (RecyclerView) ViewFinder.findChildViewById(root, 2131363110);
			if (reportList == null) {
				break lookup;
			}
			missingId = 2131363162;
			NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(root, 2131363162);
			if (scrollView == null) {
				break lookup;
			}
			missingId = 2131363384;
			TextView seventhDetailText = (TextView) ViewFinder.findChildViewById(root, 2131363384);
			if (seventhDetailText == null) {
				break lookup;
			}
			missingId = 2131363418;
			TextView eighthDetailText = (TextView) ViewFinder.findChildViewById(root, 2131363418);
			if (eighthDetailText == null) {
				break lookup;
			}
			missingId = 2131363513;
			TextView ninthDetailText = (TextView) ViewFinder.findChildViewById(root, 2131363513);
			if (ninthDetailText == null) {
				break lookup;
			}
			missingId = 2131363526;
			TextView tenthDetailText = (TextView) ViewFinder.findChildViewById(root, 2131363526);
			if (tenthDetailText == null) {
				break lookup;
			}

			ConstraintLayout rootLayout = (ConstraintLayout) root;
			binding = new AgentReportBinding(rootLayout, titleText, backButton, filterButton,
					firstDetailText, secondDetailText, thirdDetailText, fourthDetailText, fifthDetailText,
					sixthDetailText, reportList, scrollView, seventhDetailText, eighthDetailText,
					ninthDetailText, tenthDetailText);
			setContentView(rootLayout);

			Intent intent = getIntent();
			// Both extras are read before the title is set; REPORT_NAME must be present, since a
			// null name would throw on toLowerCase.
			reportType = intent.getStringExtra("REPORT_TYPE");
			reportName = intent.getStringExtra("REPORT_NAME");
			// The check ignores case and position, and the cut removes the word where it is found;
			// e.g. "Daily Sales" is shown as "Sales". A name that is only the word is shown whole.
			if (reportName.toLowerCase().contains("daily")) {
				// The index is found in the lowercased copy and then used on the original name,
				// and 5 skips the length of "daily".
				int dailyIndex = reportName.toLowerCase().indexOf("daily");
				String title = (reportName.substring(0, dailyIndex).trim() + " "
						+ reportName.substring(dailyIndex + 5).trim()).trim();
				binding.reportTitle.setText(title.isEmpty() ? reportName : title);
			} else {
				binding.reportTitle.setText(reportName);
			}

			binding.date.setOnClickListener(new AgentReportClickListener(this, 0));
			binding.filter.setOnClickListener(new AgentReportClickListener(this, 1));

			// The first request runs only once the binding, title and listeners are ready;
			// requestReport is public, so further calls can come from elsewhere.
			requestReport("", "");
			return;
		}
		// If a lookup failed, the exception carries the resource name of the first view not found.
		String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The text and the index written here match the field defaults and the default read by
		// requestReport, so the stored period is reset each time this screen is destroyed.
		SharedPrefUtil.putStringPref("DATE_PERIOD", "This Week");
		SharedPrefUtil.putIntPref(2, "DATE_PERIOD_INDEX");
	}
}
