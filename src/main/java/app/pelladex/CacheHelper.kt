@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pelladex

import android.content.Context
import android.text.TextUtils
import common.CommonUtil
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.ByteString
import prefs.PrefsUtil
import security.UrlUtil
import java.net.HttpURLConnection
import java.security.SecureRandom
import javax.crypto.Cipher

/**
 * Settings stored here are encrypted with UrlUtil.secretKey() on write and decrypted with the same
 * key on read.
 */
object CacheHelper {
    private const val VK_PREF = "pelladex_settings"

    /**
     * Чтение ключа
     */
    @JvmStatic
    fun readEncryptedPref(context: Context?, key: String?): String? {
        // Reads and writes lock on the same class object, so a read never overlaps a write made
        // through this helper.
        synchronized(CacheHelper::class.java) {
            if (context == null || CommonUtil.isBlank(VK_PREF) || CommonUtil.isBlank(key)) {
                return null
            }

            try {
                val shared = context.getSharedPreferences(VK_PREF, Context.MODE_PRIVATE)

                val value = shared.getString(key, "")
                if (CommonUtil.isBlank(value)) {
                    return null
                }
                // A missing key, a blank stored value or any failure during decryption all give
                // null to the caller.
                return UrlUtil.decrypt(UrlUtil.secretKey(), value)
            } catch (ignored: Throwable) {
            }
            return null
        }
    }

    @JvmStatic
    fun parseTradeToken(tokenInfo: String?): String? {
        if (TextUtils.isEmpty(tokenInfo)) {
            return null
        }

        var code: String? = null
        // Every part matching "result={...}" is scanned and nothing stops the outer loop, so a
        // later match replaces an earlier one.
        val parts = tokenInfo!!.split(";", limit = 0)
        for (i in parts.indices) {
            if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                val result = parts[i]
                // Eight is the length of "result={"; the trailing "}" is dropped too. For example,
                // "result={a=1&trade_token=xyz}" gives the fields "a=1" and "trade_token=xyz", and
                // "xyz" is returned.
                val fields = result.substring(8, result.length - 1).split("&", limit = 0)
                for (j in fields.indices) {
                    // The quoted form is checked first because the plain branch below would keep
                    // the quote characters in the result.
                    if (fields[j].startsWith("trade_token=\"") && fields[j].endsWith("\"")) {
                        code = androidx.compose.ui.graphics.drawscope.a_2.l(fields[j], 1, 13)
                        break
                    } else if (fields[j].startsWith("trade_token=")) {
                        code = fields[j].substring("trade_token=".length)
                        break
                    }
                }
            }
        }

        return code
    }

    @JvmStatic
    fun writeEncryptedPref(context: Context?, key: String?, value: String?) {
        // Blank keys and a null context are ignored without notice, and encryption or write
        // failures are swallowed, so a caller cannot tell whether the value was stored.
        synchronized(CacheHelper::class.java) {
            if (CommonUtil.isBlank(VK_PREF) || CommonUtil.isBlank(key) || context == null) {
                return
            }

            try {
                val encrypted = UrlUtil.encrypt(UrlUtil.secretKey(), value)

                val add = HashMap<String?, String?>()
                add.put(key, encrypted)

                PrefsUtil.putAll(context, VK_PREF, add)
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    fun createIv(cipher: Cipher, ivSeed: String?): ByteArray {
        val random = SecureRandom()

        // The IV is one cipher block long. A cipher that reports a block size of 0 gets an empty
        // array back.
        val ivLength = cipher.blockSize
        val iv = ByteArray(ivLength)
        // With no seed, the text of a random double is used so the mask still has characters to
        // cycle through.
        val orig = if (TextUtils.isEmpty(ivSeed)) random.nextDouble().toString() else ivSeed!!
        val masc = ByteArray(ivLength * 2)

        random.nextBytes(iv)

        for (i in 0..<masc.size) {
            // Seed characters are reused in a cycle: index i takes character i mod seed length,
            // keeping only its low 7 bits.
            masc[i] = (orig.codePointAt(i % orig.length) and 0x7f).toByte()
            if (i >= ivLength) {
                masc[i] = (masc[0].toInt() and masc[i].toInt()).toByte()
            }
        }
        // The second half of the mask is mixed into the random bytes.
        for (i in 0..<ivLength) {
            iv[i] = (iv[i].toInt() xor masc[ivLength + i].toInt()).toByte()
        }
        return iv
    }

    @JvmStatic
    fun writeTrieNodes(snapshotLength: Long, buffer: Buffer, depth: Int, allProduces: ArrayList<ByteString>, childStart: Int, childEnd: Int, indexes: ArrayList<Int>) {
        // Entries in [childStart, childEnd) are grouped by running through them in order, so
        // entries that share a byte at depth must be next to each other, as they are in sorted
        // order.
        var p = childStart
        // Guard against invalid input: all byte strings must have at least depth bytes.
        require(p < childEnd)
        for (i in p..<childEnd) {
            require(allProduces[i].size >= depth)
        }

        val byte0: Int

        var label: ByteString = allProduces[p]
        val expanded: ByteString = allProduces[childEnd - 1]

        // Pick off the leading byte string first. That's the case where the label itself ends at [depth].
        if (depth == label.size) {
            // An entry that ends exactly at depth can only be the first entry in the range. Its
            // index goes into the node header, and -1 there means no entry ends at this node.
            byte0 = indexes[p]
            p++
            label = allProduces[p]
        } else {
            byte0 = -1
        }

        // Because equal bytes are next to each other, a different first and last byte means at
        // least two branches.
        if (label.get(depth) != expanded.get(depth)) {
            // If the first and last byte strings differ at depth, we will encode as a select node.
            // The select node has as many branches as the number of unique bytes in position depth.
            var selectLength = 1
            for (i in p + 1..<childEnd) {
                if (allProduces[i - 1].get(depth) != allProduces[i].get(depth)) {
                    selectLength++
                }
            }

            // Compute the offset of the child nodes.
            val childNodesLength = snapshotLength + buffer.size / 4 + 2 + selectLength * 2

            // Write the select node header and its lookup bytes to result.
            buffer.writeInt(selectLength)
            buffer.writeInt(byte0)

            for (i in p..<childEnd) {
                val currentByte = allProduces[i].get(depth)
                if (i == p || currentByte != allProduces[i - 1].get(depth)) {
                    buffer.writeInt(currentByte.toInt() and 0xff)
                }
            }

            val childBuffer = Buffer()

            // Write the select node's child offsets to result and the children to childBuffer.
            var rangeStart = p
            while (rangeStart < childEnd) {
                val rangeByte = allProduces[rangeStart].get(depth)

                var rangeEnd = rangeStart + 1
                while (rangeEnd < childEnd) {
                    if (rangeByte != allProduces[rangeEnd].get(depth)) {
                        break
                    }
                    rangeEnd++
                }

                // Single values.
                if (rangeStart + 1 == rangeEnd &&
                    depth + 1 == allProduces[rangeStart].size
                ) {
                    // A branch holding a single entry that ends right after this byte stores that
                    // entry's index directly instead of pointing to a child node.
                    buffer.writeInt(indexes[rangeStart])
                } else {
                    val offset = (childNodesLength + childBuffer.size / 4).toInt()
                    // Child offsets are written negated so a reader can tell them apart from index
                    // entries.
                    buffer.writeInt(offset * -1)
                    writeTrieNodes(
                        childNodesLength,
                        childBuffer,
                        depth + 1,
                        allProduces,
                        rangeStart,
                        rangeEnd,
                        indexes
                    )
                }

                rangeStart = rangeEnd
            }

            // We've written the top of this node, its child offsets, and all its children. Write the
            // populated child buffer to this buffer. This concatenates select nodes into packed
            // tries as we return back up the stack.
            buffer.writeAll(childBuffer)
        } else {
            // All byte strings share the byte at depth: encode a scan node with their common prefix.
            val prefixMax = Math.min(label.size, expanded.size)
            var trieLength = 0
            var expandedIndex = depth
            while (expandedIndex < prefixMax) {
                if (label.get(expandedIndex) != expanded.get(expandedIndex)) {
                    break
                }
                expandedIndex++
                trieLength++
            }

            // Compute the offset of the child nodes.
            val childNodesLength = snapshotLength + buffer.size / 4 + 2 + trieLength + 1L

            // Write the trie node to result.
            buffer.writeInt(-trieLength)
            buffer.writeInt(byte0)

            // Write the prefix bytes.
            for (j in depth..<expandedIndex) {
                buffer.writeInt(label.get(j).toInt() and 0xff)
            }

            // When only one entry is left, the node ends with that entry's index. The check
            // requires that the common prefix used up the whole entry.
            if (p + 1 == childEnd) {
                // A single byte string left: the prefix must be all of it.
                check(expandedIndex == allProduces[p].size)
                buffer.writeInt(indexes[p])
                return
            }

            // The remaining byte strings continue after the prefix; they are written to their own
            // buffer, which follows this node.
            val childBuffer = Buffer()

            // childBuffer is still empty at this point, so the offset is childNodesLength.
            val offset = (childNodesLength + childBuffer.size / 4).toInt()
            buffer.writeInt(offset * -1)

            writeTrieNodes(
                childNodesLength,
                childBuffer,
                expandedIndex,
                allProduces,
                p,
                childEnd,
                indexes
            )

            buffer.writeAll(childBuffer)
        }
    }

    @JvmStatic
    fun isCacheable(response: Response, request: Request): Boolean {
        val responseCode = response.code

        // 200, 203, 204, 410, 414 and 501 can be cached without further tests. 300, 301, 404, 405
        // and 308 pass through the switch to the no-store checks.
        if (responseCode != HttpURLConnection.HTTP_OK
            && responseCode != HttpURLConnection.HTTP_GONE
            && responseCode != HttpURLConnection.HTTP_REQ_TOO_LONG
            && responseCode != HttpURLConnection.HTTP_NOT_IMPLEMENTED
            && responseCode != HttpURLConnection.HTTP_NOT_AUTHORITATIVE && responseCode != HttpURLConnection.HTTP_NO_CONTENT
        ) {
            when (responseCode) {
                HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD -> {}

                // 302 and 307 can be cached only if at least one of the checked expiry or
                // cache-control conditions is present.
                HttpURLConnection.HTTP_MOVED_TEMP, 307 -> if (Response.b(
                        "Expires", response
                    ) == null && response.cacheControl.maxAgeSeconds == -1
                    && !response.cacheControl.isPublic
                    && !response.cacheControl.isPrivate
                ) return false

                308 -> {}
                else -> return false
            }
        }

        if (response.cacheControl.noStore) {
            return false
        }

        // The request's parsed Cache-Control is stored back into the request, so its headers are
        // parsed at most once.
        var cacheControl = request.lazyCacheControl
        if (cacheControl == null) {
            val result = CommonUtil.parseCacheControl(request.headers)
            request.lazyCacheControl = result
            cacheControl = result
        }
        return !cacheControl.noStore
    }

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
        when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
            LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
            LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
        }

    @JvmStatic
    fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> =
        SynchronizedLazyImpl(initializer)
}
