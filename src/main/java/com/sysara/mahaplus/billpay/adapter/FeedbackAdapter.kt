/*
 * Renders a feedback questionnaire, one row per ParametersModel, with parameter_name as the
 * question text. A parameter_value of "0" makes the row a free-text answer. Any other value is
 * split on "|" into the options of a spinner. Whichever input a row shows, each change is reported
 * to the registered txnCancelListener as the question name plus the current answer. The host
 * therefore collects answers through that callback rather than by reading the views.
 */
package com.sysara.mahaplus.billpay.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.ParametersModel
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener

class FeedbackAdapter(context: Context, txnList: ArrayList<ParametersModel>?) : RecyclerView.Adapter<FeedbackAdapter.ViewHolder>() {

    var txnList: ArrayList<ParametersModel>? = null
    lateinit var context: Context
    var customListner: customButtonListener? = null
    private var cancelListener: txnCancelListener? = null
    var isFavourite: String? = null

    companion object {
        var IDENTIFIER_VALUE = "PayeeDetails"
    }

    init {
        this.txnList = txnList
        this.context = context
    }

    fun setCustomButtonListner(listener: customButtonListener?) {
        customListner = listener
    }

    fun setCancelListener(listener: txnCancelListener?) {
        cancelListener = listener
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val model = txnList!![position]
        val paramValue = txnList!![position].parameter_value
        viewHolder.tv_questions.text = model.parameter_name
        // The watcher left by the holder's previous bind is removed before the text is cleared.
        // Otherwise setText("") would report an empty answer for the earlier question, and
        // watchers would pile up on recycled holders.
        viewHolder.textWatcher?.let { viewHolder.etanySpecFeaturemost.removeTextChangedListener(it) }
        // The field starts empty on each bind, so text typed before the row scrolled away is not
        // shown again.
        viewHolder.etanySpecFeaturemost.setText("")
        if (paramValue == "0") {
            viewHolder.etanySpecFeaturemost.visibility = View.VISIBLE
            viewHolder.spn_category.visibility = View.GONE
            viewHolder.spn_view.visibility = View.GONE
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Fires on every keystroke, so the listener receives the whole current text each
                // time, not only the final answer.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val cmplntVal = s.toString()
                    if (cancelListener != null) {
                        cancelListener!!.cancelListener(model.parameter_name, cmplntVal)
                    }

                }

                override fun afterTextChanged(s: Editable) {

                }
            }
            viewHolder.textWatcher = watcher
            viewHolder.etanySpecFeaturemost.addTextChangedListener(watcher)
        } else {
            viewHolder.etanySpecFeaturemost.visibility = View.GONE
            // For example, "Good|Average|Poor" gives three options in that order, and an empty
            // segment between two pipes becomes a blank option.
            val quesspinner = paramValue!!.split("|")
            val ad = ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, quesspinner)
            viewHolder.spn_most_liked_feature.adapter = ad
            // A new listener is set on each bind, replacing the one from the holder's previous
            // row, so a selection always reports the question of the row currently bound. Spinners
            // usually also report position 0 once the adapter is laid out, so the first option can
            // be sent before any user choice.
            viewHolder.spn_most_liked_feature.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                // Here position is the spinner's selected index; it shadows the row position and
                // indexes quesspinner.
                override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    val cmplnt = quesspinner[position]
                    if (cancelListener != null) {
                        cancelListener!!.cancelListener(model.parameter_name, cmplnt)
                    }

                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            }
            viewHolder.spn_category.visibility = View.VISIBLE
            viewHolder.spn_view.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        val view = View.inflate(context, R.layout.feedback_item_cell, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return txnList!!.size
    }

    inner class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var spn_most_liked_feature: Spinner = itemLayoutView.findViewById(R.id.spn_most_liked_feature)
        var etanySpecFeaturemost: EditText = itemLayoutView.findViewById(R.id.etanySpecFeaturemost)
        var tv_questions: TextView = itemLayoutView.findViewById(R.id.tv_questions)
        var spn_category: RelativeLayout = itemLayoutView.findViewById(R.id.spn_category)
        var spn_view: View = itemLayoutView.findViewById(R.id.spn_view)
        /**
         * Remembers the watcher installed by the last bind so the next bind can detach it.
         */
        var textWatcher: TextWatcher? = null

    }

    /**
     * Implemented by the host to receive each question name together with its latest answer.
     */
    interface txnCancelListener {
        fun cancelListener(questions: String?, answers: String)
    }
}
