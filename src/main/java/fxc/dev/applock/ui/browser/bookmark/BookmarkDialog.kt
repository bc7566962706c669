/*
 * Bottom sheet that lists bookmarks and hands the tapped one to a listener. showDialog copies the
 * data into the sheet's own list and then shows it. Once the view exists, that same list object is
 * passed to the adapter. Tapping a row forwards the entity to the listener and closes the sheet.
 * An empty list means the sheet is never shown.
 */
package fxc.dev.applock.ui.browser.bookmark

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fxc.dev.applock.adapter.browser.BookmarkAdapter
import fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity
import fxc.dev.applock.databinding.DialogBookmarkBinding
import androidx.fragment.app.FragmentManager

class BookmarkDialog() : BottomSheetDialogFragment() {

    /**
     * The system recreates fragments with the no-argument constructor, so a recreated sheet has no
     * listener and no bookmarks.
     */
    private var listener: BookmarkDialogListener? = null

    constructor(listener: BookmarkDialogListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: DialogBookmarkBinding

    private val bookmarks: MutableList<BookmarkEntity> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBookmarkBinding.inflate(inflater, container, false)
        // The dialog exists by this point because DialogFragment creates it before inflating the
        // view.
        dialog!!.setCancelable(true)
        dialog!!.window?.apply {
            setGravity(Gravity.BOTTOM)
            // Assigning the attributes back passes them through Window.setAttributes so the window
            // takes the new gravity.
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private val onItemClick: (BookmarkEntity) -> Unit = {
        listener?.onBookmarkSelect(it)
        dismiss()
    }

    fun setupViews() {
        // The adapter gets the bookmarks list itself, not a copy, so it shows whatever showDialog
        // put there.
        binding.rvLink.adapter = BookmarkAdapter(requireContext(), bookmarks, onItemClick)
    }

    fun showDialog(frgManager: FragmentManager, listData: List<BookmarkEntity>) {
        if (listData.isEmpty()) {
            return
        }
        // The list is refilled in place, so a reference already held by an adapter stays the same.
        bookmarks.clear()
        bookmarks.addAll(listData)
        show(frgManager, "CustomAlertDialog")
    }

    companion object {
        fun newInstance(listener: BookmarkDialogListener): BookmarkDialog {
            return BookmarkDialog(listener)
        }
    }
}
