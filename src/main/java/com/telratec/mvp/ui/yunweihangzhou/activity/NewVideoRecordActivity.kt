/*
 * Shows a camera preview and opens the camera when the activity is created. A single record button
 * either stops video capture or takes a picture, depending on mType. The binding is inflated
 * lazily, and its first use is in onCreate's setContentView, so every view initView touches comes
 * from that same inflated layout. mType starts as TYPE_VIDEO, so unless it is reassigned, the
 * button always takes the video branch.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telratec.databinding.FragmentNewVideoRecordBinding
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams.VIDEO as TYPE_VIDEO
import com.telratec.mvp.ui.tools.OssFileUpload
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import java.io.File

class NewVideoRecordActivity : AppCompatActivity() {
    private val mOss: OssFileUpload by lazy { OssFileUpload.getInstance() }
    /**
     * Built on first access through the activity's layoutInflater, so the instance created for
     * setContentView is the one initView later configures.
     */
    private val viewBinding: FragmentNewVideoRecordBinding by lazy {
        FragmentNewVideoRecordBinding.inflate(
            layoutInflater
        )
    }
    private val TAG = "NewVideoRecordActivity"

    /**
     * Selects the button branch in initView: only TYPE_VIDEO leads to stopVideo, and any other
     * value leads to takePicture.
     */
    private var mType = TYPE_VIDEO      // 页面进来默认为视频拍摄


    private val mWaitUploadImagePaths: MutableList<String> = ArrayList()
    private var mUploadedSelectImageUrls: MutableList<String>? = ArrayList()
    private var submitContentType: Int =
        SubmitDetailParams.IMAGE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        initView()
    }




    private fun initView() {
        viewBinding.apply {
            cameraView.open()
            cameraView.addCameraListener(object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    val output = File("")
                    result.toFile(output) {
                        TODO("Not yet implemented")
                    }
                }

                override fun onVideoTaken(result: VideoResult) {
                    super.onVideoTaken(result)
                }

                override fun onVideoRecordingStart() {
                    super.onVideoRecordingStart()
                }

                override fun onVideoRecordingEnd() {
                    super.onVideoRecordingEnd()
                }
            })

            mBtnRecord.setOnClickListener {
                // With mType still at its default of TYPE_VIDEO this check is true, so a tap calls
                // stopVideo rather than takePicture.
                if (mType == TYPE_VIDEO) {
                    cameraView.stopVideo()
                } else {
                    cameraView.takePicture()
                }
            }
        }


    }
}
