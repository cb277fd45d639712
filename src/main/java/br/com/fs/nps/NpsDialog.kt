package br.com.fs.nps

import android.app.Activity
import android.app.DialogFragment
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * The 0 to 10 question. A score sends the answer; once the server has it, the user goes on on the NPS
 * page (the survey ends RESULT_OK with contact channel 2) or closes the survey, as a cancel does.
 */
class NpsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host must be a NewNpsActivity, or the cast throws.
        val npsActivity = activity as NewNpsActivity
        val view = inflater.inflate(R.layout.dialog_nps, container, false)
        val scores = view.findViewById<GridLayout>(R.id.npsScores)
        // Eleven buttons, 0 to 10 inclusive, in grid order.
        for (score in 0..10) {
            scores.addView(Button(npsActivity).apply {
                text = score.toString()
                setOnClickListener { npsActivity.viewModel.sendAnswer(score) }
            })
        }

        // On failure a toast is shown and the scores stay visible, so the user can try again.
        npsActivity.viewModel.answerSent.observe(npsActivity, Observer { sent ->
            if (sent) {
                scores.visibility = View.GONE
                view.findViewById<View>(R.id.npsNext).visibility = View.VISIBLE
            } else {
                Toast.makeText(npsActivity, R.string.nps_send_failed, Toast.LENGTH_SHORT).show()
            }
        })
        view.findViewById<View>(R.id.npsGoOn).setOnClickListener {
            // Only this path ends RESULT_OK. Close and cancel leave RESULT_CANCELED.
            npsActivity.setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_CONTACT_CHANNEL_RETURN", 2))
            npsActivity.finish()
        }
        view.findViewById<View>(R.id.npsClose).setOnClickListener { npsActivity.finish() }
        return view
    }

    /**
     * Back or a touch outside ends the survey the same way Close does.
     */
    override fun onCancel(dialog: DialogInterface) {
        activity?.finish()
    }
}
