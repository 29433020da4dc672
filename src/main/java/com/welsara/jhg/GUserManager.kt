/*
 * Singleton holding a lazily created NetworkManager; it has no public members.
 */
package com.welsara.jhg

import com.welsara.jhg.manager.NetworkManager

object GUserManager {
    private val networkManager: NetworkManager by lazy { NetworkManager() }

}
