/*
 * Lists the available languages with a checkbox on each row and keeps exactly one row marked as
 * chosen. The chosen index and language name are saved in TinyDB under "position" and
 * "LanguageName", and the choice is reported to the listener. The index is restored from TinyDB
 * during construction and compared with each bound position. A tap on a row or its checkbox goes
 * to updateSelection, which saves the choice, calls the listener and redraws every row.
 */
package com.examples.pedometer.PresentationLayer.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.examples.pedometer.DomainLayer.DataModel.LanuageModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.databinding.LanguageItemBinding
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R

class LanguageAdapter(
    context: Context?,
    val languages: ArrayList<LanuageModel>,
    languageChangeListener: OnLanguageChangeListener,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val languageChangeListener: OnLanguageChangeListener
    val context: Context?
    var selectedPosition: Int = -1
    /**
     * TinyDB is built from the constructor context, so that context must be non-null.
     */
    val tinyDB = TinyDB(context!!)

    init {
        this.context = context
        this.languageChangeListener = languageChangeListener

        // This runs after tinyDB is initialized, because Kotlin runs property initializers and
        // init blocks in declaration order, and it restores the previously chosen row.
        selectedPosition = tinyDB.getInt("position")
    }

    inner class ViewHolder(val binding: LanguageItemBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Tapping the row that is already selected does nothing: there are no writes, no callback
         * and no redraw.
         */
        fun updateSelection(position: Int, model: LanuageModel) {
            if (selectedPosition != position) {
                selectedPosition = position
                tinyDB.putInt("position", position)
                tinyDB.putString("LanguageName", model.Lanuagename)
                languageChangeListener.onLanguageSelected(model.lanuageSymbol, model.Lanuagename)
                // A full redraw clears the old row's checkbox and checks the new one.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The view is inflated from the adapter's stored context rather than parent.context.
        val view = LayoutInflater.from(context).inflate(R.layout.language_item, parent, false)
        val binding = LanguageItemBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val model = languages[position]
        holder.binding.apply {
            tvLanguageName.text = model.Lanuagename
            tvLanguageTranslate.text = model.translateName
            // If selectedPosition is 2, only row 2 is checked and every other row is unchecked.
            val isChecked = selectedPosition == position
            checkbox.isChecked = isChecked
            // The checkbox and the whole row go to the same handler, so both behave the same way.
            checkbox.setOnClickListener {
                holder.updateSelection(position, model)
            }

            rootView.setOnClickListener {
                holder.updateSelection(position, model)
            }
        }
    }


    /**
     * The host receives the model's lanuageSymbol and Lanuagename and decides how to apply the
     * language.
     */
    interface OnLanguageChangeListener {
        fun onLanguageSelected(language: String, languageName: String)
    }
}
