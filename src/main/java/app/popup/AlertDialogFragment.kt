/*
 * Builds the font picker dialog from popup_font. Its RecyclerView gets a vertical
 * LinearLayoutManager and a FontAdapter over QuoteConstants.fontFiles, and the adapter is handed
 * the constructor's onFontSelected callback. The close icon gets a
 * ScienceCategoryOrDismissListener built with this fragment and 1.
 */
package app.popup

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.QuoteConstants
import app.listeners.ScienceCategoryOrDismissListener
import app.ui.FontAdapter
import com.belnotix.quotewriter.R

/**
 * The font popup: every font in fonts/, each row written in its own font. A tapped font goes to
 * onFontSelected.
 */
class AlertDialogFragment(val onFontSelected: (Typeface) -> Unit) : DialogFragment() {
    /**
     * Set only in onCreateDialog, so reading it before the dialog is created throws, as it would
     * for any unset lateinit.
     */
    lateinit var alertDialog: AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent, because the AlertDialog takes the view through setView
        // below.
        val view = layoutInflater.inflate(R.layout.popup_font, null)
        val adapter = FontAdapter(QuoteConstants.fontFiles, requireContext())
        adapter.onFontSelected = onFontSelected
        val fontRv = view.findViewById<RecyclerView>(R.id.fontRv)
        fontRv.layoutManager = LinearLayoutManager(requireContext())
        fontRv.adapter = adapter
        view.findViewById<View>(R.id.closeFontIv).setOnClickListener(ScienceCategoryOrDismissListener(this, 1))

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        alertDialog = builder.create()
        return alertDialog
    }
}
