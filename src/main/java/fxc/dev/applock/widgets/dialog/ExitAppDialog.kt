package fxc.dev.applock.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fxc.dev.applock.R
import fxc.dev.applock.extensions.safeClickListener

/**
 * Asks whether to leave the app. Cancel closes the dialog; exit closes it and runs the exit
 * listener, or, when none is set, closes the whole task.
 */
class ExitAppDialog : DialogFragment() {
    private var onClickExit: (() -> Unit)? = null

    fun setOnClickExitListener(listener: () -> Unit) {
        onClickExit = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_exit_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.btn_cancel).safeClickListener {
            dismissAllowingStateLoss()
        }
        ViewCompat.requireViewById<View>(view, R.id.btn_exit).safeClickListener {
            val activity = activity
            dismissAllowingStateLoss()
            onClickExit?.invoke() ?: activity?.finishAffinity()
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Back pressed again while the dialog is up, or a dialog restored after recreation,
        // keeps a single exit dialog on screen.
        if (isAdded || fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
        showNow(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "ExitAppDialog"
    }
}
