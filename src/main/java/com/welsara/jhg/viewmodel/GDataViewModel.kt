/*
 * Declares a view model that adds nothing to BaseViewModel and inherits all its behaviour.
 */
package com.welsara.jhg.viewmodel

import com.welsara.jhg.ui.base.BaseViewModel

class GDataViewModel: BaseViewModel() {

}
