// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): the dislike control of an express ad.
package com.bykv.vk.openvk;

public interface TTVfDislike {

    /**
     * a(position, value, enforce) is the user's choice; the stand-in reports nothing else.
     */
    interface DislikeInteractionCallback {

        void a();

        void b();

        void a(int position, String value, boolean enforce);
    }
}
