package com.cyvalia.mobileapi.checklist.di

import com.cyvalia.mobileapi.checklist.ChecklistService
import com.cyvalia.mobileapi.checklist.ChecklistServiceImpl

/**
 * Binds ChecklistServiceImpl as the implementation of ChecklistService.
 */
interface ChecklistServiceModule {
   fun bindChecklistService(impl: ChecklistServiceImpl) : ChecklistService
}
