/*
 * Turns an OkHttp response body into a string without using it up, so the caller can still read
 * it. printResult buffers the whole body and passes a copy of the buffer to parseContent.
 * parseContent chooses the charset from Content-Type and decodes gzip or zlib bodies before
 * returning the text.
 */
package com.dalvitro.data.utils

import com.dalvitro.data.net.LogInterceptor

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

/**
 * @ClassName: ReposeUtils
 */
class ReposeUtils {
    companion object {
        fun printResult(response: Response): String {
            return try {
                val copy = response.newBuilder().build()
                val body = copy.body
                val source = body!!.source()
                // Buffers the entire body. The buffer is cloned below so the original bytes stay
                // unread for the caller.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer()
                parseContent(body, response.headers["Content-Encoding"], buffer.clone())
            } catch (e: IOException) {
                e.printStackTrace()
                "{\"error\": \"" + e.message + "\"}"
            }
        }

        fun parseContent(responseBody: ResponseBody?, encoding: String?, clone: Buffer): String {
            //默认是utf-8
            var charset = Charset.forName("UTF-8")
            val contentType = responseBody!!.contentType()
            contentType?.let {
                // Uses the charset from Content-Type when it has one, and UTF-8 otherwise.
                charset = contentType.charset(charset)
            }
            // The Content-Encoding check ignores case. Any value other than gzip or zlib is read
            // as plain text in the chosen charset.
            return if ("gzip".equals(encoding, ignoreCase = true)) {
                ZipHelper.decompressForGzip(
                    clone.readByteArray(),
                    LogInterceptor.convertCharset(charset)
                )
            } else if ("zlib".equals(encoding, ignoreCase = true)) {
                ZipHelper.decompressToStringForZlib(
                    clone.readByteArray(),
                    LogInterceptor.convertCharset(charset)
                )
            } else {
                clone.readString(charset)
            }
        }
    }

}
