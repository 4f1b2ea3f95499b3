/*
 * Runs the round trip of getting a picture. getPhotoFromCamera or getPhotoFromGallery launches
 * another app, ActivityResult turns its answer into a local file, and that file goes to the
 * listener either directly or after cropping, by the system crop activity or by cropHere.
 * cameraFile and cropFile are set before the other app starts and read when its answer arrives, so
 * the same instance must receive both calls. Every file is a timestamped JPEG in the app folder,
 * or in the activity's cache folder when that folder is unavailable.
 */
package cn.valneza.customviews;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import cn.valneza.consts.BuzzConst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera (request 1) or picks one from the gallery (request 2), crops it
 * (request 3) and hands the thumbnail and the local file path to the listener. The caller's
 * onActivityResult passes requests 1 and 2 to ActivityResult and request 3 to photoCutFinish.
 * Without a crop activity on the device the picture is cropped here.
 */
public class CameraTool {

	public interface CameraToolProtocol {
		/**
		 * @param thumb  the picture scaled down for display
		 * @param picUrl path of the picture file
		 * @param status 1 when the picture is ready
		 */
		void OnCameraResponse(Bitmap thumb, String picUrl, int status);
	}

	private static final int CAMERA = 1;
	private static final int GALLERY = 2;
	private static final int CROP = 3;
	/** longest side of the cropped picture, in pixels */
	private static final int MAX_SIZE = 640;

	private FragmentActivity activity;
	private Fragment fragment;
	private CameraToolProtocol listener;
	private File cameraFile;
	private File cropFile;

	public CameraTool(FragmentActivity activity, Fragment fragment, CameraToolProtocol listener) {
		this.activity = activity;
		this.fragment = fragment;
		this.listener = listener;
	}

	public void getPhotoFromCamera() {
		// The file is named before launching so the camera can write the full-size picture there
		// through EXTRA_OUTPUT.
		cameraFile = newFile("camera");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		start(intent, CAMERA);
	}

	public void getPhotoFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		start(intent, GALLERY);
	}

	/**
	 * @param crop    whether to crop to aspectX:aspectY before answering
	 */
	public void ActivityResult(int requestCode, int resultCode, Intent data, boolean crop, int aspectX, int aspectY) {
		File source = null;
		// A null cameraFile means this instance never started a camera request, so the result is
		// ignored.
		if (requestCode == CAMERA && cameraFile != null) {
			// A camera that ignores EXTRA_OUTPUT returns a small bitmap instead.
			Bundle extras = data != null ? data.getExtras() : null;
			if (!cameraFile.exists() && extras != null && extras.get("data") instanceof Bitmap) {
				save((Bitmap) extras.get("data"), cameraFile);
			}
			source = cameraFile;
		} else if (requestCode == GALLERY && data != null && data.getData() != null) {
			// The picked content is copied into a file, so cropping and the listener always get a
			// plain path.
			source = copy(data.getData());
		}
		// Nothing is reported when no non-empty file came back, for example after the user backs
		// out of the gallery.
		if (source == null || !source.exists() || source.length() == 0) {
			return;
		}
		if (!crop) {
			respond(source);
		} else if (!startCrop(source, aspectX, aspectY)) {
			cropFile = newFile("crop");
			if (cropHere(source, aspectX, aspectY, cropFile)) {
				respond(cropFile);
			}
		}
	}

	public void photoCutFinish() {
		// Reads the file the crop activity was told to write; if it wrote nothing, the listener is
		// not called.
		if (cropFile != null && cropFile.exists() && cropFile.length() > 0) {
			respond(cropFile);
		}
	}

	private void respond(File file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This first decode reads only the size, without loading pixels.
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int sample = 1;
		// Doubles the sample while the thumbnail would stay at least 300x200: a 3000x2000 picture
		// gets sample 8 and a 375x250 thumbnail, since 16 would make it only 187 wide.
		while (options.outWidth / (sample * 2) >= 300 && options.outHeight / (sample * 2) >= 200) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap thumb = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		if (listener != null) {
			listener.OnCameraResponse(thumb, file.getAbsolutePath(), 1);
		}
	}

	/**
	 * Asks the system crop activity for the picture; false when the device has none.
	 */
	private boolean startCrop(File source, int aspectX, int aspectY) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.fromFile(source), "image/*");
		// Checked before anything else, so a device without a crop activity falls back to cropHere
		// instead of a failed start.
		if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
			return false;
		}
		cropFile = newFile("crop");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", aspectX);
		intent.putExtra("aspectY", aspectY);
		intent.putExtra("scale", true);
		// Asks for the cropped picture in cropFile rather than inside the result intent.
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		start(intent, CROP);
		return true;
	}

	/**
	 * The largest centred aspectX:aspectY part of source, at most MAX_SIZE on its longer side.
	 */
	private boolean cropHere(File source, int aspectX, int aspectY, File target) {
		Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
		if (bitmap == null) {
			return false;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		if (aspectX > 0 && aspectY > 0) {
			// Cross-multiplying compares the picture's ratio with aspectX:aspectY in integers: a
			// 4000x3000 picture at 1:1 keeps h, cuts w to 3000, is cut from x = 500 and is then
			// scaled to 640x640. A non-positive aspect keeps the whole picture and only caps its
			// size.
			if (w * aspectY > h * aspectX) {
				w = h * aspectX / aspectY;
			} else {
				h = w * aspectY / aspectX;
			}
		}
		Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
		// The min with 1 never enlarges a picture already within MAX_SIZE.
		float scale = Math.min(1f, (float) MAX_SIZE / Math.max(w, h));
		if (scale < 1f) {
			// Math.max(1, ...) keeps a very thin picture from being scaled to zero pixels, which
			// createScaledBitmap rejects.
			cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
		}
		return save(cropped, target);
	}

	private File copy(Uri uri) {
		File target = newFile("gallery");
		InputStream in = null;
		OutputStream out = null;
		try {
			in = activity.getContentResolver().openInputStream(uri);
			out = new FileOutputStream(target);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return target;
		} catch (Exception e) {
			// Any failure, such as an unreadable URI, makes copy return null, which ActivityResult
			// treats as no picture.
			e.printStackTrace();
			return null;
		} finally {
			close(in);
			close(out);
		}
	}

	private boolean save(Bitmap bitmap, File target) {
		OutputStream out = null;
		try {
			out = new FileOutputStream(target);
			// JPEG at quality 90; false when the stream cannot be opened or compression fails.
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			close(out);
		}
	}

	private void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
				// nothing left to do
			}
		}
	}

	private File newFile(String kind) {
		String dir = BuzzConst.getSDPath();
		// The timestamp keeps files from overwriting each other; the activity's cache folder is
		// used when no app folder exists.
		return new File(dir != null ? new File(dir) : activity.getCacheDir(),
				kind + "_" + System.currentTimeMillis() + ".jpg");
	}

	private void start(Intent intent, int requestCode) {
		try {
			// Starting through the fragment sends the answer to the fragment's onActivityResult
			// instead of the activity's.
			if (fragment != null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				activity.startActivityForResult(intent, requestCode);
			}
		} catch (ActivityNotFoundException e) {
			// With no app to handle the request, the user is told and no result will arrive.
			Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
		}
	}
}
