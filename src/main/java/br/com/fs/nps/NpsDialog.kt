package br.com.fs.nps

import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * The 0 to 10 question. A score sends the answer; the survey closes once the server has it, or when
 * the user cancels the dialog.
 */
class NpsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val npsActivity = activity as NewNpsActivity
        val view = inflater.inflate(R.layout.dialog_nps, container, false)
        val scores = view.findViewById<GridLayout>(R.id.npsScores)
        for (score in 0..10) {
            scores.addView(Button(npsActivity).apply {
                text = score.toString()
                setOnClickListener { npsActivity.viewModel.sendAnswer(score) }
            })
        }

        npsActivity.viewModel.answerSent.observe(npsActivity, Observer { sent ->
            if (sent) {
                npsActivity.finish()
            } else {
                Toast.makeText(npsActivity, R.string.nps_send_failed, Toast.LENGTH_SHORT).show()
            }
        })
        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        activity?.finish()
    }
}
