package com.dalvitro.dalvitro.view.activity

/**
 * Opened from the settings screen; its callers need only the class (the screen itself is not in
 * the first commit).
 */
class ChangePasswordActivity : BaseActivity()
