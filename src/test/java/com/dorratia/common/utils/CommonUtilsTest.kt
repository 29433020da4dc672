/*
 * Exercises the shared helpers under Robolectric with concrete inputs and expected outputs. It
 * covers TDecimalUtil number formatting, TimeFormatUtil patterns, SharePreUtil keys, defaults and
 * one-shot reads, TDiamondManager seeding from the stored user, the TAppInfoManager list caches,
 * KSystemBean's activity window and ImageUtil compression. Before each test, GUtils is bound to
 * the fresh Robolectric application, and the tests read and write the real preference store
 * through it.
 */
package com.dorratia.common.utils

import android.graphics.Bitmap
import com.dorratia.common.bean.AnchorItemBean
import com.dorratia.common.bean.KLoginBean
import com.dorratia.common.bean.KPayMethodBeanList
import com.dorratia.common.bean.KSignInBean
import com.dorratia.common.bean.KSystemBean
import com.dorratia.common.bean.KVipSiginList
import com.dorratia.common.bean.MWalletList
import com.dorratia.common.utils.TAppInfoManager.Companion as Cache
import com.welsara.jhg.utils.ImageUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

/** Job 22: number and time formatting, and the preference-backed caches. */
@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    @Before fun init() = GUtils.init(RuntimeEnvironment.getApplication())

    @Test fun decimalsFormatByTheirDigitRules() {
        assertEquals(3.14, TDecimalUtil.getNum(3.14159, 0), 0.0) // digits out of range -> 2
        // getNumString1 rounds to the given digits: 3.14159 at 3 becomes 3.142, not the truncated
        // 3.141.
        assertEquals("3.142", TDecimalUtil.getNumString1(3.14159, 3))
        // A digit count of 64 also yields two decimals, and the pattern has no leading zero, so
        // 0.5 prints as .50.
        assertEquals(".50", TDecimalUtil.getNumString1(0.5, 64))
        assertEquals("3", TDecimalUtil.getNumString2(3.4, 0))
        // getNumString3 groups thousands and drops trailing zeros: 1234.5 at two digits is
        // 1,234.5, not 1,234.50.
        assertEquals("1,234.5", TDecimalUtil.getNumString3(1234.5, 2))
        // getMoneyNumString also groups thousands; 1234567.891 at two digits rounds to
        // 1,234,567.89, and zero digits prints no decimal point.
        assertEquals("1,234,567.89", TDecimalUtil.getMoneyNumString(1234567.891, 2))
        assertEquals("1,000", TDecimalUtil.getMoneyNumString(1000.0, 0))
        // valueFormatWithTwo cuts rather than rounds: 1234.567 gives 1,234.56 where rounding would
        // give 1,234.57, and an empty string gives 0.
        assertEquals("1,234.56", TDecimalUtil.valueFormatWithTwo("1234.567"))
        assertEquals("0", TDecimalUtil.valueFormatWithTwo(""))
        // The product keeps the sum of both scales: 1.5 has one decimal and 2.00 two, so the
        // result prints with three as 3.000. A null factor gives 0.
        assertEquals("3.000", TDecimalUtil.valueMultiply("1.5", "2.00"))
        assertEquals("0", TDecimalUtil.valueMultiply("1.5", null))
        // 2.5 times 3 is 7.5, and the Long result drops the fraction to 7.
        assertEquals(7L, TDecimalUtil.valueMultiplyToInt("2.5", "3"))
        // A negative count prints as 0, and 9999 stays plain. The five-digit values print in units
        // of 10000 with up to two decimals and a w suffix: 12345 is 1.23w, while 20000 drops its
        // zeros to 2w.
        for ((n, s) in listOf(-1 to "0", 9999 to "9999", 20000 to "2w", 12345 to "1.23w", 11500 to "1.15w"))
            assertEquals(s, TDecimalUtil.getFormatNumber(n))
    }

    @Test fun timestampsPrintInTheLocalZone() {
        // GregorianCalendar builds the instant in the default zone, and the formatters print it
        // back in that zone, so the expected strings hold whatever zone the machine uses.
        val t = GregorianCalendar(2024, Calendar.MARCH, 5, 7, 8, 9).timeInMillis
        assertEquals("2024-03-05 07:08:09", TimeFormatUtil.changeLongDateToStrDate(t))
        assertEquals("03-05 07:08", TimeFormatUtil.changeLongDateToMMDDHHMM(t))
        assertEquals("07:08", TimeFormatUtil.changeLongDateToHHMM(t))
        assertEquals("2024-03-05", TimeFormatUtil.changeLongDateToYYMMDD(t))
    }

    /**
     * Finds every one-argument setter on SharePreUtil by reflection and pairs it with a
     * no-argument getter for the same name: get plus the rest, or for names like setIsLogin,
     * isLogin. The invoke(null, ...) calls show that these methods are static.
     */
    @Test fun eachSetterAndGetterShareOneKey() {
        val ms = SharePreUtil::class.java.methods
        fun getter(rest: String) = ms.firstOrNull { it.parameterCount == 0 && (it.name == "get$rest" || it.name == "is" + rest.removePrefix("Is")) }
        var pairs = 0
        for (set in ms.filter { it.name.startsWith("set") && it.name != "setADS" && it.parameterCount == 1 }) {
            // A setter without a matching getter is skipped rather than failing the test.
            val get = getter(set.name.substring(3)) ?: continue
            // Two distinct values per type are written in turn, so a getter reading another key or
            // returning a fixed default fails on one of them. Strings include the setter name so
            // different keys never hold the same text.
            val values = when (set.parameterTypes[0]) {
                String::class.java -> listOf("v" + set.name, "w")
                Boolean::class.javaPrimitiveType -> listOf(true, false)
                Long::class.javaPrimitiveType -> listOf(41L, 42L)
                else -> listOf(41, 42)
            }
            for (v in values) { set.invoke(null, v); assertEquals(set.name, v, get.invoke(null)) }
            pairs++
        }
        // The count pins the set of matched pairs: a renamed getter or a new pair changes 28 and
        // fails here.
        assertEquals(28, pairs)
    }

    @Test fun preferenceDefaultsAndOneShotReads() {
        assertEquals(-1, SharePreUtil.getInt("missing"))
        assertEquals(0, SharePreUtil.getReadMoment())
        assertTrue(SharePreUtil.isFirstLogin())
        assertEquals("1", SharePreUtil.getADS())
        // The mobile-network tip reads true once after being set, and the next read gives false.
        SharePreUtil.setShowMobileNetTips(true)
        assertTrue(SharePreUtil.getShowMobileNetTips())
        assertFalse(SharePreUtil.getShowMobileNetTips())
        // getGiftState compares the stored value with its argument, so 7 matches and 8 does not.
        SharePreUtil.setGiftState("7")
        assertTrue(SharePreUtil.getGiftState("7"))
        assertFalse(SharePreUtil.getGiftState("8"))
        SharePreUtil.setIsLogin(true)
        // After deleShareAll, both the login flag and the stored gift state read false.
        SharePreUtil.deleShareAll()
        assertFalse(SharePreUtil.isLogin() || SharePreUtil.getGiftState("7"))
    }

    @Test fun storedUserSeedsDiamondsAndMissingUserLogsOut() {
        // With an access token stored but no user, initDiamond gives zero diamonds and non-VIP and
        // clears the token.
        val diamonds = TDiamondManager.diamondManager()
        SharePreUtil.setAccessToken("tok")
        diamonds.initDiamond(RuntimeEnvironment.getApplication())
        assertEquals(0, diamonds.getDiamonds())
        assertEquals(false, diamonds.isVip.value)
        assertNull(SharePreUtil.getAccessToken())
        // Once a user with 120 diamonds and vipFlag 1 is stored, a second initDiamond seeds both
        // values from it.
        UserInfoManager.setUser(KLoginBean().apply { id = 7L; diamond = 120; vipFlag = "1" })
        assertEquals(7L, UserInfoManager.user()!!.id)
        diamonds.initDiamond(RuntimeEnvironment.getApplication())
        assertEquals(120, diamonds.getDiamonds())
        assertEquals(true, diamonds.isVip.value)
    }

    @Test fun listCachesRoundTripUnderSeparateKeys() {
        // An unset list cache reads as an empty list, not null.
        assertTrue(Cache.getWalletInfo().isEmpty())
        Cache.setWalletInfo(MWalletList().apply { records = listOf(MWalletList.WalletBean().apply { id = 3 }) })
        // Wallet and sub info use separate keys: writing an empty sub list leaves the wallet
        // record with id 3 in place.
        Cache.setSubInfo(MWalletList())
        assertEquals(3L, Cache.getWalletInfo().single().id)
        assertTrue(Cache.getSubInfo().isEmpty())
        Cache.setVipSiginInfo(KVipSiginList().apply { records = listOf(KVipSiginList.VipSiginBean().apply { days = 4 }) })
        assertEquals(4, Cache.getVipSiginInfo().single().days)
        // A null inner list reads back as empty, like the null pay-VIP and banner lists below.
        Cache.setSiginInfo(KSignInBean().apply { userSignIns = null })
        assertTrue(Cache.getSiginInfo().isEmpty())
        Cache.setHomeAnchorListInfo(listOf(AnchorItemBean.RecordsDTO().apply { id = 5 }))
        assertEquals(5L, Cache.getHomeAnchorListInfo().single().id)
        Cache.setPayMethodListInfo(listOf(KPayMethodBeanList.PayMethodBean()))
        Cache.setPayVipMethodListInfo(null)
        assertEquals(1, Cache.getPayMethodListInfo().size)
        assertTrue(Cache.getPayVipMethodListInfo().isEmpty())
        Cache.setBannerAllList(null)
        assertTrue(Cache.getBannerAllList().isEmpty())
    }

    @Test fun activityWindowNeedsTwoTimes() {
        // The field holds a start and an end time separated by a semicolon, and 2000 to 2999
        // contains the current date; a single time or null makes the check false.
        assertTrue(KSystemBean().apply { christmas_activity = "2000-01-01 00:00:00;2999-01-01 00:00:00" }.isCurrentDateInRange())
        assertFalse(KSystemBean().apply { christmas_activity = "2000-01-01 00:00:00" }.isCurrentDateInRange())
        assertFalse(KSystemBean().apply { christmas_activity = null }.isCurrentDateInRange())
    }

    /**
     * compressBitmap reports whether it wrote the output. A 40 by 40 PNG source compresses into
     * the cache dir, but a target under a directory that does not exist gives false.
     */
    @Test fun compressionReportsWhetherTheFileWasWritten() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val src = File(dir, "src.png")
        src.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(ImageUtil.compressBitmap(src.path, 100, File(dir, "out.jpg").path))
        assertFalse(ImageUtil.compressBitmap(src.path, 100, File(dir, "missing/out.jpg").path))
    }
}
