/*
 * The test runs the nine message types through a reflection-driven check. For each type it builds
 * a JSON sample that gives every public non-static field a distinct string, plus extra and a
 * nested user object. It constructs the message from those bytes, then makes two copies: one from
 * its encode() bytes and one written to and read back from a Parcel through its CREATOR. All three
 * objects must return every field and extra unchanged. A newly added public field is checked with
 * no change here, but any type lacking a byte[] constructor or CREATOR fails through reflection.
 */
package io.rong.imkit.kparsemessage

import android.os.Parcel
import android.os.Parcelable
import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/** Job 15: every field of the nine message types survives encode()/byte[] and the Parcel. */
@RunWith(RobolectricTestRunner::class)
class MessageTypesRoundTripTest {

    @Test
    fun nineTypesRoundTripThroughJsonAndParcel() {
        val types = listOf(
            MgAnchorChatMessage::class.java, MgMikChatAskGiftMessage::class.java,
            MgMikChatGiftMessage::class.java, MgMikChatNoticeMessage::class.java,
            MgMikChatPrivateAlbumMessage::class.java, MikChatVideoCallMessage::class.java,
            MsgChatUnlockPrivacyInviteMessage::class.java, MsgMikChatHasJoinMessage::class.java,
            MsgMikChatJoinHeartBeatMessage::class.java
        )
        for (type in types) {
            // Class.fields lists public fields only, inherited ones included. Dropping statics
            // leaves out CREATOR and any constants.
            val fields = type.fields.filter { !Modifier.isStatic(it.modifiers) }
            val sample = JSONObject().put("extra", "x-" + type.simpleName)
                .put("user", JSONObject().put("id", "u1").put("name", "Ann"))
            // Field i gets the text 100 + i, so the first field is "100" and the second "101".
            // Distinct values catch two fields read from the wrong keys. Non-string fields must
            // turn "100" into a value whose toString is "100" again.
            fields.forEachIndexed { i, f -> sample.put(f.name, (100 + i).toString()) }
            val fromBytes = { b: ByteArray -> type.getConstructor(ByteArray::class.java).newInstance(b) }
            val msg = fromBytes(sample.toString().toByteArray())
            val viaJson = fromBytes(msg.encode())
            // Rewinding to position 0 makes createFromParcel read from the start of what
            // writeToParcel just wrote, not from its end.
            val parcel = Parcel.obtain().apply { msg.writeToParcel(this, 0); setDataPosition(0) }
            // CREATOR is a static field, so it is read with a null receiver.
            val creator = type.getField("CREATOR").get(null) as Parcelable.Creator<*>
            val viaParcel = creator.createFromParcel(parcel) as MessageContent
            for (copy in listOf(msg, viaJson, viaParcel)) {
                fields.forEachIndexed { i, f ->
                    assertEquals(type.simpleName + "." + f.name, (100 + i).toString(), f.get(copy).toString())
                }
                // extra belongs to MessageContent, not to the type's own fields, so it is compared
                // separately: for example "x-MgAnchorChatMessage".
                assertEquals("x-" + type.simpleName, copy.extra)
            }
            // The user id is checked after a second encode, so the nested user object must survive
            // decoding and re-encoding twice.
            assertEquals("u1", JSONObject(String(viaJson.encode())).getJSONObject("user").getString("id"))
        }
    }
}
