/*
 * Shows a wait dialog whose progress bar fills from 1 to 100 on the main thread, and then the
 * dialog dismisses itself.
 */
package app.popup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belnotix.quotewriter.R
import databinding.PleaseWaitBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PleaseWaitPopUp : DialogFragment() {
    private var binding: PleaseWaitBinding? = null
    lateinit var alertDialog: AlertDialog
    val values = mutableMapOf<Any, Any>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        binding = PleaseWaitBinding.inflate(inflater)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding?.root)
        alertDialog = builder.create()
        // The transparent window background leaves only the inflated layout visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps are ignored, so the timed dismiss below is what normally closes the dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        // Fill the progress bar step by step, then close the dialog
        CoroutineScope(Dispatchers.Main).launch {
            for (i in 1..100) {
                // Each step waits 12 ms, so the 100 steps take about 1200 ms plus update time
                // before dismissal.
                delay(12)
                // The safe calls turn updates into no-ops once onDestroyView has cleared the
                // binding.
                binding?.progress?.progress = i
            }
            alertDialog.dismiss()
        }
        return alertDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        values.clear()
    }

}
