/*
 * Builder collects a title, a message and up to two TAlertActions, build hands the builder to the
 * dialog through the secondary constructor, and onViewCreated copies its values into the inflated
 * layout. The builder lives only in memory, so a dialog the system recreates through the
 * no-argument constructor finds it null and closes itself. show adds each instance at most once.
 */
package fxc.dev.applock.widgets.dialog.alert

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fxc.dev.applock.R
import fxc.dev.applock.extensions.getRealColor
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.safeClickListener

/**
 * An alert with a title, a message and up to two buttons (left and right). A button without an
 * action is hidden. Built with Builder; after recreation by the system the texts and actions are
 * gone, so the restored dialog closes itself.
 */
class TAlertDialog() : DialogFragment() {
    private var builder: Builder? = null

    /**
     * Cancelability is fixed here from the builder; with the default true, back and an outside tap
     * close the dialog.
     */
    constructor(builder: Builder) : this() {
        this.builder = builder
        isCancelable = builder.cancelAble
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window's own background is made transparent, so only what the inflated layout draws
        // is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_custom_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null builder means the system recreated this dialog; it is dismissed before any view
        // is looked up, so the texts are never read.
        val builder = builder ?: run {
            dismissAllowingStateLoss()
            return
        }
        ViewCompat.requireViewById<TextView>(view, R.id.tvTitle).text = builder.title
        ViewCompat.requireViewById<TextView>(view, R.id.tvMessage).text = builder.message
        bindAction(ViewCompat.requireViewById<TextView>(view, R.id.btnLeft), builder.leftAction)
        bindAction(ViewCompat.requireViewById<TextView>(view, R.id.btnRight), builder.rightAction)
    }

    /**
     * A null action hides its button with gone(); for example, with only a right action set, the
     * left button is removed. Otherwise the button gets the action's title and the text colour of
     * its style.
     */
    private fun bindAction(button: TextView, action: TAlertAction?) {
        if (action == null) {
            button.gone()
            return
        }
        button.text = action.title
        button.setTextColor(button.context.getRealColor(action.style.textColor))
        button.safeClickListener {
            // The dialog is dismissed first, then the action runs.
            dismissAllowingStateLoss()
            action.action.invoke()
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // A dialog already on screen is not added a second time; after the host saved its state
        // nothing can be shown.
        if (isAdded || fragmentManager.isStateSaved) return
        // showNow commits at once, so isAdded is already true afterwards and a second show on the
        // same instance returns early.
        showNow(fragmentManager, TAG)
    }

    /**
     * Defaults are an empty title and message and a cancelable dialog. Each setter returns the
     * builder for chaining, and the resource overloads resolve their strings through this context
     * when they are called.
     */
    class Builder(val context: Context) {
        var title: String = ""
        var message: String = ""
        var cancelAble: Boolean = true
        var leftAction: TAlertAction? = null
        var rightAction: TAlertAction? = null

        fun setTitle(@StringRes resId: Int): Builder = setTitle(context.getString(resId))

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(@StringRes resId: Int): Builder = setMessage(context.getString(resId))

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setLeftAction(action: TAlertAction): Builder {
            leftAction = action
            return this
        }

        fun setRightAction(action: TAlertAction): Builder {
            rightAction = action
            return this
        }

        fun build(): TAlertDialog = TAlertDialog(this)

        /**
         * Same as build: each call returns a new dialog that shares this builder.
         */
        fun create(): TAlertDialog = build()
    }

    companion object {
        const val TAG = "TAlertDialog"
    }
}
