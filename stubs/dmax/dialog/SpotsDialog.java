// Stand-in for com.github.d-max:spots-dialog (dmax.dialog.SpotsDialog), a library not served by
// any registry: only the members the app uses. A plain progress AlertDialog with the message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SpotsDialog {
    public static class Builder {
        private Context context;
        private String message;
        private int messageId;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A dialog with a spinning progress bar beside the message. */
        public AlertDialog build() {
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setPadding(padding, padding, padding, padding);
            // A platform ProgressBar spinner stands in for the library's row of animated spots,
            // with the message in a TextView beside it.
            content.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setPadding(padding, 0, 0, 0);
            if (message != null) {
                text.setText(message);
            } else if (messageId != 0) {
                text.setText(messageId);
            }
            content.addView(text);
            return new AlertDialog.Builder(context)
                    .setView(content)
                    .setCancelable(cancelable)
                    .create();
        }
    }
}
