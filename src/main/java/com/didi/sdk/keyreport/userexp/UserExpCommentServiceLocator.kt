/*
 * Defines the comment locator contract; obtain() lazily creates one CommentServiceLocator and
 * hands back that same object afterwards.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {

    abstract fun getCommentServiceLocator(context: Context): UserExpCommentRepository

    companion object{

        private var instance: UserExpCommentServiceLocator? = null

        /**
         * The first call stores the new locator, and every later call returns the stored one.
         */
        fun obtain(): UserExpCommentServiceLocator {
            if (instance == null){
                instance = CommentServiceLocator()
            }
            return instance!!
        }

    }

}
