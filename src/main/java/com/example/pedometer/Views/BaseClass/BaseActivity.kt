/*
 * Base activity that inflates a subclass-supplied view binding in onCreate, sets it as the content
 * view and drops it in onDestroy; the up button acts like back.
 */
package com.example.pedometer.Views.BaseClass

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    var _binding: B? = null

    /**
     * Throws if read before onCreate or after onDestroy, while _binding is null.
     */
    val binding: B
        get() = _binding!!

    abstract fun getViewBinding(inflater: LayoutInflater): B



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding(layoutInflater)
        setContentView(_binding!!.root)


    }

    final override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    final override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
