/*
 * Inflates dialog_progress and resolves a progress bar and four text views by id, keeping them in
 * final fields under a LinearLayout root. bind searches in a fixed order and throws naming the
 * first id it cannot find; inflate always finishes through bind.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Typed handles onto the views of R.layout.dialog_progress, whose root is a LinearLayout rather
 * than a ConstraintLayout.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarProcess;

  @NonNull
  public final TextView tvMessage;

  /**
   * A message view separate from tvMessage, looked up under its own id; both must exist for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvMessageAndroid10;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  public DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarProcess, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageAndroid10, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBarProcess = progressBarProcess;
    this.tvMessage = tvMessage;
    this.tvMessageAndroid10 = tvMessageAndroid10;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the check below.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is progress_bar_process, tv_message, tv_message_android_10, tv_progress, tv_title;
    // if only tv_progress is absent, the first three are found, id becomes R.id.tv_progress, and
    // tv_title is never looked up.
    missingId: {
      id = R.id.progress_bar_process;
      ProgressBar progressBarProcess = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProcess == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_android_10;
      TextView tvMessageAndroid10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAndroid10 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogProgressBinding((LinearLayout) rootView, progressBarProcess, tvMessage,
          tvMessageAndroid10, tvProgress, tvTitle);
    }
    // getResourceName converts the failing id to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
