package com.cyvalia.mobileapi.filedownloader.di

import com.cyvalia.mobileapi.filedownloader.FileDownloaderService
import com.cyvalia.mobileapi.filedownloader.FileDownloaderServiceImpl

/**
 * Maps FileDownloaderServiceImpl to the FileDownloaderService interface for injection.
 */
internal abstract class FileDownloaderServiceModule {
    abstract fun bindFileDownloaderService(fileDownloaderService: FileDownloaderServiceImpl): FileDownloaderService
}
