/*
 * UI contract: a lifecycle owner that can show and dismiss a loading indicator.
 */
package com.cyvonia.architecture.base

import androidx.lifecycle.LifecycleOwner

interface IUiView:LifecycleOwner {
    fun showLoading()
    fun dismissLoading()
}
