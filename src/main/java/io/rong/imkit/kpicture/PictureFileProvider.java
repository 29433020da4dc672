/*
 * Adds nothing to the AndroidX FileProvider it extends; all file-sharing behavior is inherited.
 */
package io.rong.imkit.kpicture;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {

}
