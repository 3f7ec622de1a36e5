package app.ui.listeners;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import com.welvodex.anp3.R;
import java.util.List;

/**
 * Exposes the chip to accessibility as virtual view 0 for the chip body and virtual view 1 for the
 * close icon. Hit testing and actions are left to a subclass.
 */
public abstract class ChipAccessibilityHelper extends ExploreByTouchHelper {
   public final Chip chip;

   public ChipAccessibilityHelper(Chip chip, Chip host) {
      super(host);
      this.chip = chip;
   }

   @Override
   public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
      virtualViewIds.add(0);
      Chip chip = this.chip;
      // View 1 is listed when the chip shows its close icon.
      if (chip.isCloseIconVisible()) {
         // Virtual view 1 is the close icon.
         virtualViewIds.add(1);
      }

   }

   @Override
   public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
      AccessibilityNodeInfo info = node.unwrap();
      CharSequence label = "";
      // Any id other than 1 gets an empty description and empty bounds.
      if (virtualViewId != 1) {
         info.setContentDescription("");
         info.setBoundsInParent(new Rect());
      } else {
         Chip chip = this.chip;
         CharSequence description = chip.getCloseIconContentDescription();
         // The close icon's own description wins. Otherwise a formatted string is built from the
         // chip text, with an empty argument when the text is empty.
         if (description != null) {
            info.setContentDescription(description);
         } else {
            description = chip.getText();
            Context context = chip.getContext();
            int resId = R.string.chip_content_description;
            Object[] formatArgs = new Object[1];
            if (!TextUtils.isEmpty(description)) {
               label = description;
            }

            formatArgs[0] = label;
            // trim strips surrounding whitespace from the formatted text.
            info.setContentDescription(context.getString(resId, formatArgs).trim());
         }

         RectF closeIconBounds = new RectF();
         ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(closeIconBounds);
         info.setBoundsInParent(new Rect((int) closeIconBounds.left, (int) closeIconBounds.top, (int) closeIconBounds.right, (int) closeIconBounds.bottom));
         // Only the close icon view advertises a click action and mirrors the chip's enabled
         // state.
         node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
         info.setEnabled(chip.isEnabled());
      }

   }
}
