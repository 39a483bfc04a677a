/*
 * Builds form-data file parts for multipart uploads.
 */
package com.dalvitro.data.net

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * File parts of multipart uploads, from a file or from a content/file Uri.
 */
class MultipartBodyUtils {
    companion object {
        fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            return MultipartBody.Part.createFormData(partName, file.name, body)
        }

        fun prepareFilePart(context: Context, partName: String, fileUri: Uri): MultipartBody.Part {
            // A file Uri with a path goes through the File overload, which reads the file only
            // when the body is written. Any other Uri is read fully into memory here.
            if ("file" == fileUri.scheme && fileUri.path != null) {
                return prepareFilePart(partName, File(fileUri.path!!))
            }
            val type = context.contentResolver.getType(fileUri) ?: "image/*"
            val bytes = context.contentResolver.openInputStream(fileUri)?.use { it.readBytes() } ?: ByteArray(0)
            val name = fileUri.lastPathSegment ?: partName
            return MultipartBody.Part.createFormData(partName, name, bytes.toRequestBody(type.toMediaTypeOrNull()))
        }
    }
}
