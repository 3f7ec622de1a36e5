/*
 * Handles the buttons of SecurityQuestionsActivity; the int given at construction picks the
 * behaviour. Value 0 reads six inputs into the activity's fields, checks that each one is
 * non-empty, shows the inline progress bar, and sends the questions and answers in an
 * authenticated saveUserProfileSqa request. A TaggedCallback with tag 4 handles the result. Any
 * other value closes the screen.
 */
package app.security.pin;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import app.savings.TaggedCallback;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.UserProfileSqaRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.security.SecurityQuestionsActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

public final class SecurityQuestionsSaveListener implements View.OnClickListener {

	// Selects which button this listener handles: 0 saves, anything else closes
	public final int RESULT_CANCELED;
	public final SecurityQuestionsActivity activity;

	public SecurityQuestionsSaveListener(SecurityQuestionsActivity activity, int resultCanceled) {
		this.RESULT_CANCELED = resultCanceled;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (RESULT_CANCELED) {
			case 0:
				// The fields are filled by input position: firstAnswer holds question2Input,
				// secondQuestion holds question3Input, secondAnswer holds answer1Input, and
				// thirdQuestion holds answer2Input.
				activity.firstQuestion = activity.binding.question1Input.getText().toString();
				activity.firstAnswer = activity.binding.question2Input.getText().toString();
				activity.secondQuestion = activity.binding.question3Input.getText().toString();
				activity.secondAnswer = activity.binding.answer1Input.getText().toString();
				activity.thirdQuestion = activity.binding.answer2Input.getText().toString();
				activity.thirdAnswer = activity.binding.answer3Input.getText().toString();
				// Checks run in input order and only the first empty input is alerted. The three
				// question inputs get the "select" messages and the three answer inputs get the
				// "answer" messages. Whitespace-only text counts as non-empty.
				if (activity.firstQuestion.isEmpty())
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.msg_select_first_question));
				else if (activity.firstAnswer.isEmpty())
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.msg_select_second_question));
				else if (activity.secondQuestion.isEmpty())
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.msg_select_third_question));
				else if (activity.secondAnswer.isEmpty())
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.msg_answer_first_question));
				else if (activity.thirdQuestion.isEmpty())
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.msg_answer_second_question));
				else if (activity.thirdAnswer.isEmpty())
					DialogUtils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.msg_answer_third_question));
				else {
					// The progress bar becomes visible only after all six checks pass, just before
					// the request is built.
					activity.binding.progressBar.setVisibility(View.VISIBLE);
					UserProfileSqaRequest userProfileSqaRequest = new UserProfileSqaRequest();
					// Traced through the fields, each request slot gets its same-numbered input.
					// Answer2 gets thirdQuestion, which holds answer2Input, and Question2 gets
					// firstAnswer, which holds question2Input.
					userProfileSqaRequest.setAnswer1(activity.secondAnswer);
					userProfileSqaRequest.setAnswer2(activity.thirdQuestion);
					userProfileSqaRequest.setAnswer3(activity.thirdAnswer);
					userProfileSqaRequest.setQuestion1(activity.firstQuestion);
					userProfileSqaRequest.setQuestion2(activity.firstAnswer);
					userProfileSqaRequest.setQuestion3(activity.secondQuestion);
					// The entity code comes from a string resource, and the username from the
					// stored login info, which must be non-null.
					userProfileSqaRequest.setEntityCode(activity.getString(R.string.entity_code));
					userProfileSqaRequest.setUsername(SharedPrefUtil.getLoginInfo().getUsername());
					// The response goes to TaggedCallback, where tag 4 selects how it is handled
					// for this activity.
					RetrofitInstance.createServiceWithAuth(ApiInterface.class).saveUserProfileSqa(userProfileSqaRequest)
							.enqueue(new TaggedCallback(4, activity));
				}
				break;
			default:
				activity.finish();
				break;
		}
	}
}
