/*
 * The app maker's camera-dialog module is missing from the sources; this is its listener,
 * written for this project from its caller: position 1 = take a photo, 2 = choose from the album.
 */
package com.buzz.camera;

public interface CameraDialogListener {
    void onClickBtn(int position);
}
