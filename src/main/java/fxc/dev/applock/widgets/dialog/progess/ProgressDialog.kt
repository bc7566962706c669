/*
 * Shows a bottom-sheet progress dialog whose title, message, cancelability and progress-text flag
 * are copied in from the nested Builder. onCreateView inflates the binding, applies those values
 * and gives the window a transparent background. The update methods then write into that binding
 * and drop any call made before it exists. show adds the fragment with a state-loss commit, and an
 * isShowed flag blocks a second show until dismissal clears it.
 */
package fxc.dev.applock.widgets.dialog.progess

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fxc.dev.applock.R
import fxc.dev.applock.databinding.DialogProgressBinding
import fxc.dev.applock.extensions.gone

class ProgressDialog() : BottomSheetDialogFragment() {
    private lateinit var binding: DialogProgressBinding
    /**
     * Set just before the add transaction and cleared by dismiss or onDismiss, so repeated show
     * calls while the sheet is up do nothing.
     */
    private var isShowed: Boolean = false
    private var title: String = ""
    private var message: String = ""
    private var cancelAble: Boolean = false
    private var hideTextProgress: Boolean = false

    /**
     * Only copies the builder's values; if the system recreates this fragment through the empty
     * constructor, they are not restored and the defaults above apply.
     */
    constructor(builder: Builder) : this() {
        title = builder.title
        message = builder.message
        cancelAble = builder.cancelAble
        hideTextProgress = builder.hideTextProgress
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProgressBinding.inflate(inflater, container, false)
        // A DialogFragment's dialog already exists when onCreateView runs, so the assertion holds
        // here; cancelability is set on the dialog itself.
        dialog!!.apply {
            setCancelable(cancelAble)
        }

        dialog!!.window?.apply {
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setupViews()
        return binding.rootView
    }

    fun setupViews() {
        binding.apply {
            tvTitle.text = title
            tvMessage.text = message
            // Shows a zero count until updateTotalFileCompleted replaces it.
            tvProgress.text = String.format(getString(R.string.dialog_total_file_completed), 0)
            // Only hides views; false leaves both at their layout visibility.
            if (hideTextProgress) {
                tvProgress.gone()
                tvMessageAndroid10.gone()
            }
        }
    }

    class Builder(val context: Context) {
        var title: String = ""
            private set
        var message: String = ""
            private set
        /**
         * Unlike the other builder fields, this one can also be assigned directly instead of
         * through setCancelAble.
         */
        var cancelAble: Boolean = false
        var hideTextProgress: Boolean = false
            private set
        fun setMessage(@StringRes resId: Int): Builder {
            this.message = context.getString(resId)
            return this
        }

        fun setTitle(@StringRes resId: Int): Builder {
            this.title = context.getString(resId)
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun hideTextProgress(value:Boolean):Builder{
            this.hideTextProgress = value
            return this
        }

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun build(): ProgressDialog {
            return ProgressDialog(this)
        }
    }

    fun show(frgManager: FragmentManager) {
        try {
            // Each call gets a different time-based tag; any exception thrown while showing is
            // swallowed here.
            show(frgManager, "Dialog: " + System.currentTimeMillis())
        } catch (e: Exception) {

        }
    }

    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        if (isShowed) return
        // Set DialogFragment's internal shown state by reflection, then add with state loss allowed
        val mDismissed =
            DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissed.isAccessible = true
        mDismissed[this] = false

        val mShownByMe =
            DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMe.isAccessible = true
        mShownByMe[this] = true
        isShowed = true
        // commitAllowingStateLoss lets this run after the host has saved its state, where commit
        // would throw.
        manager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismiss()
        isShowed = false
    }

    // A cancel by back or swipe ends here without dismiss(), so the flag is cleared here too.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowed = false
    }

    fun updateProgress(progress: Int) {
        if (::binding.isInitialized) {
            // The value is not checked here; ProgressBar clamps it to its own range.
            binding.progressBarProcess.progress = progress
        }
    }

    fun updateTotalFileCompleted(current: Int, total: Int) {
        // Calls made before the view is created are dropped, as in updateProgress.
        if (::binding.isInitialized) {
            // For current 3 and total 10, the text "3/10 ", trailing space included, is passed
            // into the string resource.
            binding.tvProgress.text =
                String.format(getString(R.string.dialog_total_file_completed), "$current/$total ")
        }
    }
}
