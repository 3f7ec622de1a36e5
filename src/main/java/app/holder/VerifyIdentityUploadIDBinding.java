/*
 * Plain holder whose views callers assign directly; the empty constructor leaves every field null,
 * root included, so getRoot returns null until root is set.
 */
package app.holder;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layouts the callers build this binding from.
 */
public final class VerifyIdentityUploadIDBinding {
  public View edtAgentNumber;
  public View edtNumberOfAgents;
  public View closeButton;
  public View textView;
  public View recyclerView;
  public View edtEndDate;
  public View edtStartDate;
  public View emptyText;
  public View endDateInput;
  public View startDateInput;
  public ConstraintLayout root;

  public VerifyIdentityUploadIDBinding() {
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
