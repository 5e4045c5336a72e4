/*
 * Base fragment that implements IUiView with one lazily built loading dialog and reads a
 * useEventBus flag from an annotation.
 */
package com.cyvonia.architecture.base

import androidx.fragment.app.Fragment
import com.cyvonia.architecture.anno.FragmentConfiguration
import y1.LoadingDialog

abstract class BaseFragment(layoutId:Int) : Fragment(layoutId), IUiView {
    private var loadingDialog: LoadingDialog? = null
    private var useEventBus: Boolean = false

    init {
        // javaClass is the runtime subclass, so the FragmentConfiguration on that subclass is
        // read; if there is none, useEventBus stays false.
        javaClass.getAnnotation(FragmentConfiguration::class.java)?.let {
            useEventBus = it.useEventBus
        }

    }
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        loadingDialog?.show()
    }

    override fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
