package com.belritec.student.core.config

// Notification view types
enum class NotificationViewType {
    /**
     * Ordinals follow declaration order: NORMAL is 0, LOADING is 1.
     */
    NORMAL, LOADING
}
