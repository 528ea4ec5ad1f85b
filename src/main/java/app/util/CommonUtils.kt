/*
 * Standalone helpers for device records, JSON merging, a timeout queue, list footers and protocol
 * names. Only createRecord uses shared state: it serialises on lock, lazily creates the
 * DeviceIdStore singleton, builds a record from the stored id and current user, and passes it to
 * computeChecksum. awaitTimeout unlinks nodes from the TimeoutNode list behind its sentinel head.
 */
package app.util

import account.LoginManager
import android.content.Context
import android.view.View
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import device.DeviceRecord
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.Adler32
import logging.ErrorLogger
import okhttp3.Protocol
import org.json.JSONException
import org.json.JSONObject
import status.StatusMapper
import text.TextChecks
import timeout.TimeoutNode

object CommonUtils {
    val lock = Any()
    var deviceInfo: DeviceRecord? = null

    /**
     * 生成设备记录
     */
    fun createRecord(context: Context?): DeviceRecord? {
        if (context == null) {
            return null
        }
        synchronized(lock) {
            // Checked again under DeviceIdStore.lock so that at most one store is created and
            // assigned.
            if (DeviceIdStore.instance == null) {
                synchronized(DeviceIdStore.lock) {
                    if (DeviceIdStore.instance == null) {
                        val store = DeviceIdStore(context)
                        DeviceIdStore.instance = store
                        store.init()
                    }
                }
            }
            val manager = DeviceIdStore.instance
            // The cached id is preferred and loadId runs only when it is null; an empty result
            // makes the whole call return null.
            val hexData = synchronized(manager) {
                manager.cachedId ?: manager.loadId()
            }
            if (TextChecks.isEmpty(hexData)) {
                return null
            }
            // Only one trailing newline is removed: ab followed by one newline becomes ab, while
            // two newlines leave one.
            val safeData = if (hexData.endsWith("\n")) {
                hexData.substring(0, hexData.length - 1)
            } else {
                hexData
            }
            // accountId mirrors the current user id, extraInfo stays empty and timestamp is the
            // creation time in epoch milliseconds.
            val record = DeviceRecord().apply {
                accountId = ""
                extraInfo = ""
                user_id = ""
                deviceId = ""
                timestamp = 0L
                val now = System.currentTimeMillis()

                user_id = LoginManager.getUserId()
                accountId = user_id
                timestamp = now
                extraInfo = ""
                deviceId = safeData
            }
            computeChecksum(record)
            return record
        }
    }
    /**
     * Get a property value from android system.
     * @param property the name of property
     * @return the string value of given property.
     */
    fun getSystemProperty(property: String): String? {
        // Calls android.os.SystemProperties.get(key, default) by reflection with an empty default;
        // get is static, so the receiver given to invoke is ignored. Any failure also yields an
        // empty string, so a missing property and a failed lookup look the same.
        return try {
            val clazz: Class<*> = Class.forName("android.os.SystemProperties")
            val getter = clazz.getMethod("get", String::class.java, String::class.java)
            getter.invoke(clazz, property, "") as String?
        } catch (e: Exception) {
            ""
        }

    }
    /**
     * 粘合json
     */
    fun mergeJson(pParent: JSONObject?, pChild: JSONObject?): JSONObject {
        // Keys are copied parent first, then child, so the child wins on a clash: {a:1,b:2} merged
        // with {b:3} gives {a:1,b:3}. Null inputs are skipped, and on JSONException the keys
        // copied so far are returned.
        val returnJson = JSONObject()
        try {
            val jsonArray = arrayOf(pParent, pChild)
            for (obj in jsonArray) {
                if (obj == null) continue
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = obj.get(key)
                    returnJson.put(key, value)
                }
            }
        } catch (e: JSONException) {
            ErrorLogger.log(e)
        }
        return returnJson
    }
    /**
     * 计算校验值
     */
    fun computeChecksum(pw: DeviceRecord) {
        // Concatenates deviceId, user_id, timestamp, extraInfo and accountId in that order, so ab,
        // u1, 5, empty, u1 gives abu15u1, then runs Adler-32 over its UTF-8 bytes.
        val checksumBuilder = StringBuilder()
        checksumBuilder.append(pw.deviceId)
        checksumBuilder.append(pw.user_id)
        checksumBuilder.append(pw.timestamp)
        checksumBuilder.append(pw.extraInfo)
        checksumBuilder.append(pw.accountId)
        val checksum = checksumBuilder.toString()
        if (TextChecks.isEmpty(checksum)) {
            return
        }
        val adler32 = Adler32()
        adler32.reset()
        adler32.update(checksum.toByteArray())
        adler32.value
    }
    /**
     * 等待并取出下一个已超时的节点
     */
    @Throws(InterruptedException::class)
    fun awaitTimeout(): TimeoutNode? {
        // head is a sentinel, so its next is the first waiting node; only that node is examined,
        // which relies on the list being kept in ascending timeoutAt order.
        val head = TimeoutNode.head!!.next
        if (head == null) {
            // Empty queue: wait up to the idle timeout. The sentinel itself is returned only if
            // the queue is still empty after the full idle period; otherwise null is returned so
            // the caller checks again.
            val waitStartNanos = System.nanoTime()
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
            val headNode = TimeoutNode.head
            val idleDurationNanos = System.nanoTime() - waitStartNanos
            if (headNode!!.next != null || idleDurationNanos < TimeoutNode.idleTimeoutNanos) {
                return null
            }
            return TimeoutNode.head
        }
        // Not yet due: wait the remaining time (3,000,000 ns is 3 ms) and return null so the
        // caller retries. A due node is unlinked from the sentinel and returned with its next
        // cleared.
        val waitNanos = head.timeoutAt - System.nanoTime()
        if (waitNanos > 0) {
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }
        val headNode = TimeoutNode.head
        headNode!!.next = head.next
        head.next = null
        return head
    }
    /**
     * 配置loadmore提示信息
     */
    fun bindLoadMoreStatus(holder: BaseViewHolder, loadMoreStatus: Int) {
        // Exactly one of the four footer views is visible per index: 0 complete, 1 loading, 2
        // fail, 3 end. Any other index leaves them as they are.
        when (StatusMapper.indexOf(loadMoreStatus)) {
            0 -> {
                holder.getView<View>(R.id.load_more_loading_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_complete_view).setVisibility(View.VISIBLE)
                holder.getView<View>(R.id.load_more_load_fail_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_end_view).setVisibility(View.GONE)
            }
            1 -> {
                holder.getView<View>(R.id.load_more_loading_view).setVisibility(View.VISIBLE)
                holder.getView<View>(R.id.load_more_load_complete_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_fail_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_end_view).setVisibility(View.GONE)
            }
            2 -> {
                holder.getView<View>(R.id.load_more_loading_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_complete_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_fail_view).setVisibility(View.VISIBLE)
                holder.getView<View>(R.id.load_more_load_end_view).setVisibility(View.GONE)
            }
            3 -> {
                holder.getView<View>(R.id.load_more_loading_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_complete_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_fail_view).setVisibility(View.GONE)
                holder.getView<View>(R.id.load_more_load_end_view).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * The value is compared with Protocol.a of each constant in turn and the first equal one is
     * returned; anything else throws IOException naming the value.
     */
    @Throws(IOException::class)
    fun getProtocol(value: String): Protocol {
        return when (value) {
            Protocol.a(Protocol.HTTP_1_0) -> Protocol.HTTP_1_0
            Protocol.a(Protocol.HTTP_1_1) -> Protocol.HTTP_1_1
            Protocol.a(Protocol.H2_PRIOR_KNOWLEDGE) -> Protocol.H2_PRIOR_KNOWLEDGE
            Protocol.a(Protocol.HTTP_2) -> Protocol.HTTP_2
            Protocol.a(Protocol.SPDY_3) -> Protocol.SPDY_3
            Protocol.a(Protocol.QUIC) -> Protocol.QUIC
            else -> throw IOException("Unexpected protocol: $value")
        }
    }
}
