/*
 * Firebase messaging service with no overrides, so messages get the library's default handling.
 */
package com.ellaro.pakistanichat;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService{
}
