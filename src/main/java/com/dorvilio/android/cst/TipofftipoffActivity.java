/*
 * Lets a logged-in user compose and publish a report made of a title, required content, a category
 * tag id, an address with coordinates and at most five pictures picked from the camera or the
 * gallery. Each picture goes through fromGetImage, which adds a thumbnail and posts a delayed
 * UPLOAD_IMAGE message; mHandler then compresses the file and hands it to UpLoadFileAction, and
 * later matches the upload result back to its thumbnail by generated file name. Four lists (paths,
 * thumbnails, URLs, upload names) hold one entry per picture at the same index, and every add or
 * delete must touch all of them together. Publishing sends only successfully uploaded URLs through
 * AddPuffAction, and a successful result starts getData and closes the screen.
 */
package com.dorvilio.android.cst;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.telratec.R;
import com.dorvilio.android.cst.ui.BrokeTypeDialog;
import com.dorvilio.android.cst.ui.UploadImageLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import logic.action.extra.AddPuffAction;
import logic.action.extra.GetPuffByUserAction;
import logic.action.extra.UpLoadFileAction;
import logic.bean.TipOffBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

public class TipofftipoffActivity extends BaseBusinessActivity implements View.OnClickListener , AMapLocationListener, android.location.LocationListener{
    
    /**
     * Extra key for the local image path, used both in intents to the image detail screen and in
     * the UPLOAD_IMAGE message bundle.
     */
    public static final String IAMGE_PATH = "image_path";
    public static final String IAMGE_FILENAME = "iamge_filename";
    /**
     * Limit in the weighted units of calculateLength, where ASCII counts 1 and other characters 2,
     * so 64 units is 32 Chinese characters or 64 ASCII ones.
     */
    private static final int NICK_MAX_LENGTH = 64;
    private static final int REQUEST_LOGIN = 100;
    private static final int RESULT_LOAD_IMAGE = 101;
    private static final int RESULT_PHOTO_IMAGE = 102;
    /**
     * Request code for the image detail screen, whose result code is either RESULT_OK for a delete
     * or RE_UPLOAD_IMAGE for a retry.
     */
    public static final int RESULT_DELETE_IMAGE = 103;
    public static final int RESULT_CHANGE_ADDRESS = 104;
    /**
     * Handler message code, not a request code; it triggers the compression and upload of one
     * picture.
     */
    public static final int UPLOAD_IMAGE = 105;
    public static final int RE_UPLOAD_IMAGE = 106;
    /**
     * Extra key under which the detail screen returns the path of the picture it acted on.
     */
    public static final String TAG_IAMGE_PATH = "delete_image_path";
    public static final String TAG_NEW_ADDRESS = "new_address";
    
    private TextView tvTypeName;
    private View vType;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;

    private TextView tvAddress;
    private TextView tvOtheraddress;
    
    private ImageView ivPhotograph;
    private ImageView ivUpload;
    
    private LinearLayout tipPicLayout;
    
    private EditText tipOffTitle; //标题
    private EditText tipOffContent;//内容
    
    private int screenWidth;
    private int screenHeight;
    
    /**
     * Camera output target; it is written to the saved state and restored in onCreate so the path
     * survives the activity being recreated while the camera app is open.
     */
    public File mImageFile;
    
    /**
     * Local paths, one per picture; a thumbnail click finds its picture by looking up the view's
     * tag here, and no path may appear twice.
     */
    private ArrayList<String> tipOffPicsPath = new ArrayList<String>();
    private ArrayList<UploadImageLayout> tipOffPics = new ArrayList<UploadImageLayout>();
    /**
     * Holds "-1" for each picture until its upload succeeds, then the URL-encoded address returned
     * by the server.
     */
    private ArrayList<String> tipOffPicsUrl = new ArrayList<String>();
    /**
     * Generated upload names; an entry is appended only when the delayed upload actually starts in
     * updataFile, and upload results are matched back through it.
     */
    private ArrayList<String> upLoadfilename = new ArrayList<String>();
    
    /**
     * Only the first location fix is applied, so later fixes do not overwrite an address the user
     * picked on the other-address screen.
     */
    private boolean isFirst = true;
    /**
     * Category tag id sent with the report; -1 unless the launching intent's "tag" extra or
     * setTipOff supplies one.
     */
    private long tipOffId = -1;
    /**
     * Coordinates stay -1 until the first fix and are sent as they are if none arrives before
     * publishing.
     */
    double lat = -1;
    double lon = -1;
    
    private AddPuffAction<BaseBusinessActivity> addPuffAction;
    private UpLoadFileAction<BaseBusinessActivity> loadFileAction;
    private GetPuffByUserAction<BaseBusinessActivity> getPuffByUserAction;
    /**
     * Gives upload names 14 digits down to the second, appended to "file_".
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
    
    private String upLoadfilePath;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("image_file") != null) {
            mImageFile = new File(savedInstanceState.getString("image_file"));
        }
        setContentView(R.layout.tipoff_mytipoff);
                
        tipOffId = getIntent().getLongExtra("tag", -1);
        
        ShareData.getUserId();
        setupView();
        addListener();
        
        screenWidth=getWindowManager().getDefaultDisplay().getWidth();
        screenHeight=getWindowManager().getDefaultDisplay().getHeight();
        // A user id of -1 means nobody is logged in.
        if(ShareData.getUserId() == -1){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent,REQUEST_LOGIN);
        }
    }
    
    /**
     * Stores the category id that will be sent with the report and shows its name.
     */
    public void setTipOff(TipOffBean tipOffBean){
        tipOffId = tipOffBean.id;
        tvTypeName.setText(tipOffBean.name);
    }
    
    private void setupView() {
        
        vType = findViewById(R.id.broke_type);
        tvTypeName = (TextView)findViewById(R.id.broke_type_name);
        
        ivBack = (ImageView)findViewById(R.id.common_back);
        tvTitle = (TextView)findViewById(R.id.common_title_tv);
        tvTitle.setText("我要爆料");
        tvRight = (TextView)findViewById(R.id.common_right_tv);
        tvRight.setText("发布");
        tvRight.setVisibility(View.VISIBLE);
        
        ivPhotograph = (ImageView)findViewById(R.id.tipoff_mytipoff_photograph);
        ivUpload = (ImageView)findViewById(R.id.tipoff_mytipoff_upload);
        
        tvAddress = (TextView)findViewById(R.id.tipoff_mytipoff_address);
        tvOtheraddress = (TextView)findViewById(R.id.tipoff_mytipoff_otheraddress);
        tvOtheraddress.setVisibility(View.GONE);
        
        tipPicLayout = (LinearLayout)findViewById(R.id.tipoff_upload_image);
        
        tipOffTitle = (EditText)findViewById(R.id.tipoff_mytipoff_title);
        tipOffContent = (EditText)findViewById(R.id.tipoff_mytipoff_content);
        
        // Asks the AMap proxy for updates every 60000 ms or 100 m, delivered to
        // onLocationChanged(AMapLocation); onDestroy removes them.
        LocationManagerProxy.getInstance(this).requestLocationUpdates("lbs", 60000, 100, this);
    }


    private void addListener() {
        vType.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivPhotograph.setOnClickListener(this);
        ivUpload.setOnClickListener(this);
        tvOtheraddress.setOnClickListener(this);
        
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher.
        tipOffTitle.addTextChangedListener(new TextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops the last character and puts the cursor at the end; setText fires this
                // watcher again, so pasted text is trimmed one character per pass until it fits.
                // Example: 33 Chinese characters weigh 66, one is dropped, leaving 64.
                if(calculateLength(s.toString()) > NICK_MAX_LENGTH) {
                    tipOffTitle.setText(s.toString().substring(0, s.toString().length()-1));
                    tipOffTitle.setSelection(tipOffTitle.getText().toString().length());
                    Utils.showToast(TipofftipoffActivity.this, "标题长度不能超过32个中文字符长度");
                    return;
                } 
                return;
            }
        });
        
    }
    /**
     * Characters with codes 1 to 126 count 1 and all others count 2, e.g. "ab中" weighs 1 + 1 + 2 =
     * 4; the sum is always whole, so the rounding does not change it.
     */
    private long calculateLength(CharSequence c) {  
        double len = 0;  
        for (int i = 0; i < c.length(); i++) {  
            int tmp = (int) c.charAt(i);  
            if (tmp > 0 && tmp < 127) {  
                len += 1;  
            } else {  
                len += 2;  
            }  
        }  
        return Math.round(len);   
    }

    /**
     * Shared by the buttons and every thumbnail image view; a view whose tag matches a stored path
     * is treated as a thumbnail, and the switch below handles the buttons by id.
     */
    public void onClick(View v) {
        
        // Click on a thumbnail opens the image detail page
        if (tipOffPics != null && tipOffPics.size() > 0) {
            int index = tipOffPicsPath.indexOf(v.getTag());
            if(index>-1){
                // Thumbnails without an upload name tag do not open the detail page.
                if(tipOffPics.get(index).getTextTag() == null){
                    return;
                }
                
                Intent intent = new Intent(this, TipOffImageInfoActivity.class);
                
                boolean isReupload = false;
                // A retry is offered only when the picture's upload name is known and its label
                // shows the failure text; the name is then passed so the detail screen can return
                // it.
                int index_filename = upLoadfilename.indexOf(tipOffPics.get(index).getTextTag());
                
                if(index_filename>-1 && tipOffPics.get(index).getText().equals("上传失败")){
                    isReupload = true;
                    intent.putExtra("filename", upLoadfilename.get(index_filename));
                }
                intent.putExtra(IAMGE_PATH, v.getTag().toString());
                intent.putExtra("re_upload", isReupload);
                startActivityForResult(intent,RESULT_DELETE_IMAGE);
            }
        }
        
        switch (v.getId()) {
        case R.id.common_back:
            finish();
            break;
        case R.id.common_right_tv:
            // Content is required while the title may be left empty.
            if(Utils.isEmpty(tipOffContent.getText().toString())){
                Utils.showToast(this, "请输入内容");
                return;
            }
            
            
            // Publishing is refused while any picture still shows the uploading label.
            for(UploadImageLayout pic : tipOffPics){
                if(pic.getText().equals("上传中...")){
                    Utils.showToast(this, "图片上传中，请稍后");
                    return;
                }
            }
            
            // Inputs stay disabled until the UPDATEUI_ADD_PUFF result arrives on mHandler.
            setSendCommentEnable(false);
            
            ArrayList<String> url = new ArrayList<String>();
            // Skips the "-1" placeholders, so pictures whose upload failed are left out of the
            // report.
            for(int i = 0; i<tipOffPicsUrl.size(); i++){
                if(tipOffPicsUrl.get(i).equals("-1")){
                    continue;
                }else{
                   url.add(tipOffPicsUrl.get(i)); 
                }
            }
            
            String addr = tvAddress.getText().toString();
            // The placeholder shown before the first location fix is sent as an empty address.
            if(addr.equals("地址获取中...")){
                addr = "";
            }
            
            // Created once and reused for later publish attempts.
            if(addPuffAction == null){
                addPuffAction = new AddPuffAction<BaseBusinessActivity>(this);
            }
            
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", ShareData.getUserId());
            bundle.putString("puff_title", tipOffTitle.getText().toString());
            bundle.putString("puff_content", tipOffContent.getText().toString());
            bundle.putString("puff_addr", addr);
            bundle.putDouble("puff_longitude", lon);
            bundle.putDouble("puff_latitude", lat);
            bundle.putLong("puff_tag_id", tipOffId);
            
            bundle.putStringArrayList("pics", url);
            addPuffAction.start(bundle, this);
            break;
        case R.id.broke_type:
            clickType();
            break;
        case R.id.tipoff_mytipoff_otheraddress:
            Intent intent = new Intent();
            intent.setClass(this, TipoffMytipoffOtheraddressActivity.class);
            intent.putExtra("address", tvAddress.getText());
            startActivityForResult(intent, RESULT_CHANGE_ADDRESS);
            break;
        case R.id.tipoff_mytipoff_photograph:   //拍照
            // Both picture sources need network, and a count above 4 means five pictures are
            // already attached.
            if(Utils.isNetAvailable(this)){
                if(tipOffPicsPath.size()>4){
                    Utils.showToast(this, "附件图片最多添加5张，谢谢合作");
                    return;
                }
                
                Utils.ToastShow(this, "拍照");
                
                if(!Utils.isSDCardSapceForWriteWithTip(this,2, 0, true)){
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    
                    // A random name gives each capture a new file; mImageFile keeps it for
                    // onActivityResult.
                    String fileName = UUID.randomUUID().toString()+".jpg";
                    mImageFile = new File(Utils.getWritePathIgnoreError(fileName));
    
                    Uri capturedImgUri = Uri.fromFile(mImageFile);                  
                    i.putExtra(MediaStore.EXTRA_OUTPUT, capturedImgUri);
    
                    try {
                        // Wrapped in a chooser; if no activity can capture an image, the no-camera
                        // toast is shown instead.
                        Intent wrapperIntent = Intent.createChooser(i, null);
                        startActivityForResult(wrapperIntent,RESULT_PHOTO_IMAGE);
                    } catch (ActivityNotFoundException ex) {
                        Utils.showToast(this, "您的手机没有摄像头");
                    } 
                }
            }
            break;
        case R.id.tipoff_mytipoff_upload:    //上传本地
            if(Utils.isNetAvailable(this)){
                
                if(tipOffPicsPath.size()>4){
                    Utils.showToast(TipofftipoffActivity.this, "附件图片最多添加5张，谢谢合作");
                    return;
                }
                
                Utils.ToastShow(this, "上传本地图片");
                // Lets the user pick any image through the system content picker.
                Intent mIntent = new Intent("android.intent.action.GET_CONTENT");
                mIntent.setType("image/*");
                Intent wrapperIntent = Intent.createChooser(mIntent, null);
                startActivityForResult(wrapperIntent,RESULT_LOAD_IMAGE);
            }
            break;
        }
    }

    void clickType() {
        BrokeTypeDialog brokeTypeDialog = new BrokeTypeDialog(this);
        brokeTypeDialog.show();
    }
    
    /**
     * Toggles every input together and switches the right-hand button text between its publish and
     * publishing labels.
     */
    private void setSendCommentEnable(boolean enable){
        tvRight.setEnabled(enable);
        tvOtheraddress.setEnabled(enable);
        tipOffContent.setEnabled(enable);
        tipOffTitle.setEnabled(enable);
        ivPhotograph.setEnabled(enable);
        ivUpload.setEnabled(enable);
        tvRight.setText(enable?"发布" : "发布中");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String picturePath = null;
        switch (requestCode) {
        case REQUEST_LOGIN:
            // Leaving the login screen without success closes this screen, since a report needs a
            // user id.
            if(resultCode!= RESULT_OK){
                finish();
            }
            break;
        case RESULT_LOAD_IMAGE:
            if(resultCode == RESULT_OK && data!=null){
                Uri selectedimage = data.getData();
                
                // Resolves the picked content Uri to a file path through the media DATA column; if
                // the query fails or yields no path, the Uri's own path is tried below, which
                // fromGetImage accepts when it starts with "/external/images".
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                
                Cursor cursor = null;

                try{
                    cursor = getContentResolver().query(selectedimage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    fromGetImage(picturePath);
                }catch(Exception e){
                    
                }finally{
                    if(cursor != null ){
                        cursor.close();
                    }
                }
                
                if(Utils.isEmpty(picturePath)){
                    fromGetImage(selectedimage.getPath());
                }
            }
            break;
        case RESULT_PHOTO_IMAGE:
            // The camera result is judged by the target file existing with non-zero length, not by
            // the result code.
            if (mImageFile.exists()&&mImageFile.length()>0) {
                fromGetImage(mImageFile.getPath());
            }
            break;
        case RESULT_DELETE_IMAGE:    //删除图片
            if(resultCode == RESULT_OK && data!=null){
                String imagePath = data.getExtras().getString(TAG_IAMGE_PATH);
                if(imagePath == null || Utils.isEmpty(imagePath)){
                    break;
                }
                // Removes the same index from the view and from all four lists; removing the path
                // by value matches the index because paths are never duplicated.
                int index = tipOffPicsPath.indexOf(imagePath);
                if(index > -1){
                    tipPicLayout.removeView(tipOffPics.get(index));
                    tipOffPics.remove(index);
                    tipOffPicsUrl.remove(index);
                    tipOffPicsPath.remove(imagePath);
                    upLoadfilename.remove(index);
                    Utils.showToast(this, "删除成功");
                }
                break;
            } else if (resultCode == RE_UPLOAD_IMAGE && data != null){
                Utils.showToast(this, "reupload!!!!!!!");
                
                String imagePath = data.getExtras().getString(TAG_IAMGE_PATH);
                String filename = data.getExtras().getString("filename");
                
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                Bitmap bitmap;
                try {
                    // Decodes with the same limits the first upload uses in mHandler.
                    bitmap = Utils.decodeFile(imagePath,384000,atomicBoolean) ;
                } catch (FileNotFoundException e) {
                    Utils.showToast(this, "图片不存在");
                    return;
                }
                byte[] iamgeData = Utils.getImageDataByLimitSize(bitmap, 100, 50000);
                tipOffPics.get(upLoadfilename.indexOf(filename)).setText("上传中...");
                // The suffix keeps the dot, e.g. "/sdcard/a.png" gives ".png".
                updataFile(iamgeData,imagePath.substring(imagePath.lastIndexOf(".")), true,filename);
            }
            break;
            
        case RESULT_CHANGE_ADDRESS:
            if(resultCode == RESULT_OK && data!=null){
                String newAddress = data.getStringExtra(TAG_NEW_ADDRESS);
                if(newAddress == null || Utils.isEmpty(newAddress)){
                    break;
                }
                tvAddress.setText(newAddress);
            }
            break;
        default:
            break;
        }
        
        // The base class still receives every result after the cases above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Accepts a path ending in one of the listed extensions, matched case-sensitively, or a
     * media-store path; rejects duplicates; then appends the path, thumbnail and "-1" URL and
     * schedules the upload one second later.
     */
    private void fromGetImage(String picturePath){
        if  ((!picturePath.endsWith(".jpg") 
                &&!picturePath.endsWith(".jpeg") 
                &&!picturePath.endsWith(".png") 
                &&!picturePath.endsWith(".bmp") 
                &&!picturePath.endsWith(".gif"))
                &&!picturePath.startsWith("/external/images"))  {
                Utils.showToast(this, "请选择JPG PNG BMP GIF格式的图片文件");
                return;
            }
            
            // Duplicates are rejected because paths are used to look up a picture's index.
            if(tipOffPicsPath.indexOf(picturePath)>-1){
                Utils.showToast(this, "该文件已添加");
                return;
            }
         upLoadfilePath = picturePath;  
           tipOffPicsPath.add(picturePath);
           
           UploadImageLayout imageLayout = new UploadImageLayout(this);
           
           AtomicBoolean atomicBoolean = new AtomicBoolean(false);
           
           try {
            // The thumbnail decode uses a much smaller limit than the upload decode in mHandler.
            imageLayout.setImageBitmap(Utils.decodeFile(upLoadfilePath,10000,atomicBoolean));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Only the path list has been appended at this point, so removing it keeps the lists
            // aligned.
            tipOffPicsPath.remove(picturePath);
            Utils.showToast(this, "图片不存在");
            return;
        }
           
           imageLayout.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
           imageLayout.getImageView().setTag(picturePath);
           imageLayout.getImageView().setOnClickListener(this);
           imageLayout.setText("上传中...");
           
            // This name is stored as the thumbnail's text tag and later becomes the key that
            // upload results are matched by.
            String upLoadfile = "file_" + sdf.format(new Date());
            imageLayout.setTextTag(upLoadfile);
           tipOffPics.add(imageLayout);
           tipOffPicsUrl.add("-1");
           
           // A square of one sixth of the screen width plus 30 px for the label, e.g. 1080 px wide
           // gives 180 by 210.
           LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth / 6, screenWidth / 6 + 30);
           params.gravity = Gravity.CENTER;
           params.leftMargin = 5;
           params.rightMargin = 5;
           params.bottomMargin = 5;
           
           tipPicLayout.addView(imageLayout, params);
           
           Message message = Message.obtain();
           message.what = UPLOAD_IMAGE;
           Bundle b = new Bundle();
           b.putString(IAMGE_PATH, picturePath);
           b.putString(IAMGE_FILENAME, upLoadfile);
           message.setData(b);
           
           // The upload itself starts when mHandler handles this message one second later.
           mHandler.sendMessageDelayed(message, 1000);
    }
    
    /**
     * Encodes as JPEG at quality 100 and, while the output exceeds 100 KB, re-encodes at quality
     * options, lowering it by 10 each pass; the returned bitmap is decoded from the final bytes.
     */
    private Bitmap compressImage(Bitmap image) {  
        
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while ( baos.toByteArray().length / 1024>100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩       
            baos.reset();//重置baos即清空baos  
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }  
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;  
    }  
    
    
    /**
     * Decodes srcPath with a sample size taken from the longer side divided by its bound ww or hh,
     * then passes the result through compressImage.
     */
    private Bitmap getimage(String srcPath,float hh,float ww) { 
        
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds=false;
        
        int w = newOpts.outWidth;        
        int h = newOpts.outHeight;        
        
        int be = 1;            
        if (w > h && w > ww) {                 
            be = (int) (newOpts.outWidth / ww);        
        } else if (w < h && h > hh) {            
            be = (int) (newOpts.outHeight / hh);        
        }
        // A sample size below 1 is clamped to 1, meaning no downsampling.
        if (be <= 0){        
            be = 1;  
        }
        
        newOpts.inSampleSize = be;
        
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);        
        return compressImage(bitmap);    
    }

    /**
     * Required by android.location.LocationListener; fixes are only consumed through the
     * AMapLocation overload below.
     */
    @Override
    public void onLocationChanged(Location location) {
        
    }

    @Override
    public void onProviderDisabled(String provider) {
        
    }

    @Override
    public void onProviderEnabled(String provider) {
        
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if(isFirst){
            Log.d("zzh", "location x==>" + location.getLatitude() + 
                                  " y==>" + location.getLongitude());
            lat = location.getLatitude();
            lon = location.getLongitude();
            tvAddress.setText(location.getExtras().getString("desc"));
            tvOtheraddress.setVisibility(View.VISIBLE);
            isFirst = false;
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mImageFile != null) {
            outState.putString("image_file", mImageFile.getPath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationManagerProxy.getInstance(this).removeUpdates(this);
        LocationManagerProxy.getInstance(this).destory();
    }

    /**
     * Handles three kinds of message: starting a picture upload, an upload result and a publish
     * result.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch(msg.what){
            case UPLOAD_IMAGE:
                Bundle bundle1 = msg.getData();
                Log.d("zzh", "uploading....");
                String path = msg.getData().getString(IAMGE_PATH);
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                
                Bitmap bitmap;
                try {
                    // Decodes with a larger limit than the thumbnail, then limits the encoded data
                    // before sending.
                    bitmap = Utils.decodeFile(path,384000,atomicBoolean);
                } catch (FileNotFoundException e) {
                    Utils.showToast(TipofftipoffActivity.this, "图片不存在");
                    break;
                }
                byte[] iamgeData = Utils.getImageDataByLimitSize(bitmap, 100, 50000);
                String filename = bundle1.getString(IAMGE_FILENAME);
                updataFile(iamgeData,path.substring(path.lastIndexOf(".")), false,filename);
                break;
            case DefaultConsts.UPDATEUI_UPLOADFILE:    // upload file result
                Bundle bundle = msg.getData();
                // Results are matched to pictures by upload name; a name no longer in the list,
                // such as a deleted picture's, is ignored.
                String filname = bundle.getString("file_name");
                int index = upLoadfilename.indexOf(filname);
                if(index > -1){
                    // Cancels the timeout that updataFile set up for this upload.
                    Utils.CancelUITimeOut();
                    if(bundle.getBoolean("ok")){
                        String imgaeUrl = bundle.getString("url");
                        Log.d("zzh", "upload success url:" + imgaeUrl);
                        // The URL is stored encoded and is sent in this form when publishing.
                        tipOffPicsUrl.set(index, URLEncoder.encode(imgaeUrl));
                        tipOffPics.get(index).setText("上传成功");
                    }else{
                        tipOffPics.get(index).setText("上传失败");
                        // The generic failure toast is shown only when this helper returns false.
                        if(!Utils.updataUIWhenTipNotConnectedOrTimeOut(TipofftipoffActivity.this,bundle)){
                            int retCode = bundle.getInt("result_code");
                            Utils.showToast(TipofftipoffActivity.this, "上传图片失败");
                        }
                    }
                }
                
                break;
        
            case DefaultConsts.UPDATEUI_ADD_PUFF:    // add puff result
                // activityStatusOK comes from the base class; the result is applied to the UI only
                // while it is true.
                if(activityStatusOK){
                    setSendCommentEnable(true);
                    if(msg.getData().getBoolean("ok")){
                        Utils.showToast(TipofftipoffActivity.this, "发布成功");
                        // After a successful publish the user's reports are requested and the
                        // screen closes.
                        getData();
                        finish();
                    }else{
                        Utils.showToast(TipofftipoffActivity.this, "发布失败");
                    }
                }
                
                break;
            }
        }
    };
    
    @Override
    public Handler getUIHandler() {
        return mHandler;
    }
    
    /**
     * Sends one picture's bytes with the user id, upload name and suffix; the result comes back to
     * mHandler as UPDATEUI_UPLOADFILE.
     */
    private void updataFile(byte[] data, String suffix_s,boolean isReUpload,String filename) {  
        
        if(loadFileAction == null){
            loadFileAction = new UpLoadFileAction<BaseBusinessActivity>(this);
        }
        
        String upLoadfilename = filename;
        // A first upload appends its name, which puts it at the same index as its thumbnail, and
        // sets the uploading label; a retry reuses the existing entry.
        if(!isReUpload){
            this.upLoadfilename.add(upLoadfilename);
            tipOffPics.get(this.upLoadfilename.indexOf(upLoadfilename)).setText("上传中...");
        }
        
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", ShareData.getUserId());
        bundle.putByteArray("data_array", data);
        bundle.putString("file_name", upLoadfilename);
        bundle.putString("suffix", suffix_s);
        
        loadFileAction.start(bundle, this);
        // Arms a timeout notice for UPDATEUI_UPLOADFILE using the same bundle, cancelled in
        // mHandler when a matching result arrives.
        Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_UPLOADFILE, bundle);
    }
    
    /**
     * Requests the user's reports from time 0, with a timeout notice for UPDATEUI_GET_PUFF.
     */
    private void getData(){
        if(getPuffByUserAction == null ){
            getPuffByUserAction = new GetPuffByUserAction<BaseBusinessActivity>(this);
        }
        
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", ShareData.getUserId()); 
        bundle.putLong("lastGetTime", 0);
        getPuffByUserAction.start(bundle, this);
        Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_PUFF, bundle);
    }
}
