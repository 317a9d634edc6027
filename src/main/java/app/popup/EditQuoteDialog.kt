package app.popup

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.databinding.EditQuoteBinding
import app.listeners.LifeCategoryOrSaveListener

/**
 * The edit popup: an edit box holding the quote's text. Save hands the edited text to the callback
 * and closes the popup.
 */
class EditQuoteDialog(@JvmField val callback: (String) -> Unit, val text: String) : DialogFragment() {
    @JvmField var binding: EditQuoteBinding? = null
    lateinit var alertDialog: AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = EditQuoteBinding.inflate(layoutInflater)
        binding?.editText?.setText(text)
        binding?.saveBtn?.setOnClickListener(LifeCategoryOrSaveListener(this, 1))

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding?.root)
        alertDialog = builder.create()
        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
