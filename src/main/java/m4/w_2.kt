/*
 * Represents one byte sequence spread over several byte arrays in d without joining them, as a
 * subclass of k_2. For n arrays, the int array e holds 2n entries. e[s] is the running end offset
 * of segment s within the whole sequence, and e[n + s] is where that segment's bytes start inside
 * d[s], so the length is e[n - 1]. Digests, hashing, comparisons and reads walk the segments in
 * order through this layout. Operations with no segmented form first copy everything into one
 * array through m and then delegate to a contiguous k_2.
 */
package m4

import java.security.MessageDigest

class w_2(@field:Transient val d: Array<ByteArray>, @field:Transient val e: IntArray) : k_2(k_2.c.c()) {
  // Java serialization writes a contiguous k_2 in place of this object.
  private fun writeReplace(): Any {
    return k_2(m())
  }

  override fun a(): String {
    throw NullPointerException()
  }

  override fun b(algorithm: String): k_2 {
    val digest = MessageDigest.getInstance(algorithm)
    val segmentsCount = d.size
    var s = 0
    var pos = 0
    while (s < segmentsCount) {
      // Example: with e = [3, 7, 0, 2], segment 0 gives 3 bytes from index 0, and segment 1 gives
      // 7 − 3 = 4 bytes from index 2 of d[1].
      val segmentPos = e[segmentsCount + s]
      val nextSegmentOffset = e[s]
      digest.update(d[s], segmentPos, nextSegmentOffset - pos)
      s++
      pos = nextSegmentOffset
    }
    return k_2(digest.digest())
  }

  override fun d(): Int {
    return e[d.size - 1]
  }

  override fun e(): String {
    return k_2(m()).e()
  }

  override fun equals(other: Any?): Boolean {
    return this === other || other is k_2 && other.d() == d() && i(other, d())
  }

  override fun f(): ByteArray {
    return m()
  }

  fun m(): ByteArray {
    val result = ByteArray(d())
    val segmentsCount = d.size
    var s = 0
    var pos = 0
    var resultPos = 0
    while (s < segmentsCount) {
      val segmentPos = e[segmentsCount + s]
      val nextSegmentOffset = e[s]
      val segment = d[s]
      val byteCount = nextSegmentOffset - pos
      segment.copyInto(result, destinationOffset = resultPos, startIndex = segmentPos, endIndex = segmentPos + byteCount)
      resultPos += byteCount
      s++
      pos = nextSegmentOffset
    }
    return result
  }

  override fun g(pos: Int): Byte {
    h4.l.d(e[d.size - 1].toLong(), pos.toLong(), 1L)
    val segment = n4.b.b(this, pos)
    // With that e, segment 1 and pos 5, segmentOffset is 3, so the byte read is d[1][5 − 3 + 2] =
    // d[1][4].
    val segmentOffset = if (segment == 0) 0 else e[segment - 1]
    val segmentPos = e[d.size + segment]
    return d[segment][pos - segmentOffset + segmentPos]
  }

  override fun h(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
    var pos = offset
    var otherPos = otherOffset
    // Out-of-range offsets or counts return false rather than throwing.
    if (offset >= 0 && offset <= d() - byteCount && otherPos >= 0 && otherPos <= other.size - byteCount) {
      val limit = offset + byteCount
      var s = n4.b.b(this, offset)
      while (pos < limit) {
        val segmentOffset = if (s == 0) 0 else e[s - 1]
        val segmentSize = e[s] - segmentOffset
        val segmentPos = e[d.size + s]
        // Each step stops at the end of the current segment or at limit, whichever comes first.
        // With e as above, offset 2, byteCount 4 and s = 0, the steps are 1 byte and then 3 bytes.
        val stepSize: Int = minOf(limit, segmentOffset + segmentSize) - pos
        val segmentPos2 = segmentPos + (pos - segmentOffset)
        if (!h4.l.b(segmentPos2, otherPos, stepSize, d[s], other)) {
          return false
        }
        otherPos += stepSize
        pos += stepSize
        s++
      }
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    val result = a
    // A cached value of 0 means the hash has not been computed yet, so a sequence whose hash
    // really is 0 is hashed again on every call.
    if (result != 0) return result
    var result2 = 1
    val segmentsCount = d.size
    var s = 0
    var pos = 0
    while (s < segmentsCount) {
      var i = e[segmentsCount + s]
      val nextSegmentOffset = e[s]
      val data = d[s]
      val limit = nextSegmentOffset - pos + i
      while (i < limit) {
        result2 = 31 * result2 + data[i]
        ++i
      }
      s++
      pos = nextSegmentOffset
    }
    return result2.also { a = it }
  }

  override fun i(prefix: k_2, byteCount: Int): Boolean {
    var pos = 0
    if (d() - byteCount >= 0) {
      var s = n4.b.b(this, 0)
      var prefixOffset = 0
      while (pos < byteCount) {
        val segmentOffset = if (s == 0) 0 else e[s - 1]
        val segmentSize = e[s] - segmentOffset
        val segmentPos = e[d.size + s]
        val stepSize = minOf(byteCount, segmentOffset + segmentSize) - pos
        val segmentPos2 = segmentPos + (pos - segmentOffset)
        // The roles are reversed here: each slice of this sequence is handed to prefix.h, so
        // prefix compares itself against this object's bytes.
        if (!prefix.h(prefixOffset, d[s], segmentPos2, stepSize)) {
          return false
        }
        prefixOffset += stepSize
        pos += stepSize
        s++
      }
      return true
    }
    return false
  }

  override fun j(): k_2 {
    return k_2(m()).j()
  }

  override fun l(buffer: h_2, byteCount: Int) {
    var pos = 0
    var s = n4.b.b(this, 0)
    while (pos < byteCount) {
      val segmentOffset = if (s == 0) 0 else e[s - 1]
      val segmentSize = e[s] - segmentOffset
      val segmentPos = e[d.size + s]
      val stepSize = minOf(byteCount, segmentOffset + segmentSize) - pos
      val segmentPos2 = segmentPos + (pos - segmentOffset)
      val sourceSegment = d[s]
      // Each u_2 covers one step's slice of a source array. An empty buffer gets this node as
      // head, with g and f pointing at itself; otherwise the node is passed to b on head.g.
      val segment = u_2(segmentPos2, sourceSegment, segmentPos2 + stepSize, true)
      val head = buffer.a
      if (head == null) {
        segment.g = segment
        segment.f = segment
        buffer.a = segment
      } else {
        head.g!!.b(segment)
      }
      pos += stepSize
      s++
    }
    buffer.b_3 += byteCount.toLong()
  }

  override fun toString(): String = k_2(m()).toString()
}
