/*
 * Plays the movie for the current origami model full screen, looking first in app-private storage
 * and then in an "origami" folder on external storage. When neither holds the file, a chain of
 * dialogs runs: confirm, tick the movies to fetch, then pick where to save. A background thread
 * then downloads the chosen files one at a time. That thread reports to a UI-thread Handler with
 * one integer: zero or negative values count files started or finished, and positive values count
 * bytes of the current file. The shared canceled flag is set from the progress dialog and is
 * polled by the download loop.
 */
package alneVo.origamiII16;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.SimpleAdapter;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class PlayMovie extends Activity {
	/**
	 * Set true by the progress dialog's Cancel button or its back-key cancel, and never reset; the
	 * download thread checks it before each file and between reads.
	 */
	boolean canceled = false; 
	
	//如果存在影片则準备播放，否则进行下载
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState); 
    	// Window features must be requested before setContentView below, or Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE); //无需标题列
    	getWindow().setFlags( //设为全屏
    			WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags( //保持屏幕常亮
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	setContentView(R.layout.play);

    	// A null result means the movie is in neither location, so the download dialogs start
    	// instead.
    	String file = checkFile();
    	if(file != null) playMovie(file);
    	else prepareDownload();
    }
    
	//检查文件并返回路径，不存在影片则返回null
    String checkFile(){
    	// Private storage is searched first, so a copy there wins over one on the SD card.
    	String dir = getInternalDir(); //先到手机记忆体找档案
		String file = getFileName(dir);
		File fd = new File(file);
    	if(fd.exists()) return file; //记忆体存在档案
		else{
	    	dir = getSdDir(); //再到SD卡找档案
			file = getFileName(dir);
	    	fd = new File(file);
	    	if(fd.exists()) return file; //SD卡存在档案
	    	else return null;
		}
    }
    
    String getInternalDir(){
		return 
			this.
			getFilesDir().
			getAbsolutePath();
    }
    
    String getSdDir(){
    	return 
    		Environment.
    		getExternalStorageDirectory() + 
    		File.separator + 
    		"origami";
    }
    
    /**
     * For example, with OrigamiNo 3 and dir "/x/files" this yields "/x/files/mov_3.mp4", the same
     * naming the download thread uses.
     */
    String getFileName(String dir){
		return 
			dir + 
			File.separator + 
			"mov_" + 
			GlobalValues.OrigamiNo +
			".mp4";
    }
    
    //显示询问是否下载影片对话框
    void prepareDownload(){
    	//钩选对话框确定事件
		DialogInterface.OnClickListener download_listener = new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				// Holds positions in the choice list, which the download thread uses both as an
				// index into the address array and in the file name.
				Vector<Integer> selectedMovies = new Vector<Integer>(); //记录钩选档案编号

				AlertDialog dDialog = (AlertDialog)dialog;
				// The list is the dialog's custom view, wherever the focus is when OK is pressed.
				ListView lv = (ListView)((ViewGroup)dDialog.findViewById(android.R.id.custom)).getChildAt(0);
				SimpleAdapter listAdapter = (SimpleAdapter) lv.getAdapter();
				int count = listAdapter.getCount();
				for(int i=0; i<count; i++){
					// A null convertView makes the adapter build a fresh row from its map, so the
					// box shows the "CheckMovie" value that the item-click listener keeps updated,
					// even for rows scrolled off screen.
					CheckBox chk = (CheckBox)listAdapter.getView(i, null, null).findViewById(R.id.CheckMovie); //取得更新后的checkbox
				 	if(chk.isChecked()) selectedMovies.add(i);
				}
				
				dialog.dismiss(); //关闭对话框
				downloadFiles(selectedMovies);
			}
		};
    	//取消对话框取消、取消事件
		DialogInterface.OnClickListener cancel_listener = new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
		    	finish(); //关闭对话框、离开Activity
			}
    	};
		//确定对话框确定事件
		DialogInterface.OnClickListener ok_listener = new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
 		       	dialog.dismiss(); //关闭对话框
    		   	// Dialogs run in order: confirm, choose files, choose path, then the progress
    		   	// dialog; each is shown only after the previous one is dismissed.
    		   	buildChooseFileDialog(download_listener, cancel_listener).show();
			}
		};
				
		// The same cancel listener serves the confirm and choose-file dialogs, so backing out of
		// either closes the screen.
		buildConfirmDialog(ok_listener, cancel_listener).show(); 
	}
    
    //下载并储存档案、播放档案
	void downloadFiles(final Vector<Integer> selectedMovies){
    	//储存路径对话框取消事件
		DialogInterface.OnClickListener cancel_listener = new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
		    	finish(); //关闭对话框、离开Activity
			}
		};
    	//储存路径对话框确定事件
		DialogInterface.OnClickListener ok_listener = new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				AlertDialog dDialog = (AlertDialog)dialog;
				ListView v = dDialog.getListView();
				// Position 0 is Memory and 1 is SD card; the path dialog preselects 1.
				int checkNum = v.getCheckedItemPosition();

				beginDownloadFiles(selectedMovies, checkNum); //开始下载档案
				dialog.dismiss(); //关闭对话框
			}
		};
		
		buildChoosePathDialog(ok_listener, cancel_listener).show();
	}
	
	void beginDownloadFiles(final Vector<Integer> selectedMovies, int checkNum){
		// Any position other than 0 saves to the SD card folder.
		final String savePath = checkNum==0? getInternalDir(): getSdDir(); //指定储存路径
    	final ProgressDialog dialog = new ProgressDialog(PlayMovie.this); //使用进度对话框
    	dialog.setTitle(R.string.Downloading);
    	dialog.setMessage(getResources().getString(R.string.DownloadingMessage));
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //显示水平进度条
		// The back key cancels the dialog, which fires the OnCancelListener set below and stops
		// the download.
		dialog.setCancelable(true); //按下后退按键允许中断
		
		//更新进度handler
		final Handler progressHandler = new Handler(){
			// Created on the UI thread, so messages sent by the download thread run here, where
			// dialogs and the VideoView may be touched.
			public void handleMessage(Message msg) { //显示新进度
				int totalCount = selectedMovies.size();
				int current = msg.what;
				if(current<=0){ //更新总进度，依序下载多个档案
					// The shown number is 1-based, so what = -1 with 3 files reads "2/3". With
					// nothing selected the final message is 0, which already equals the count, so
					// the end below comes at once.
					if(-current<totalCount) //继续更新总进度
			    		dialog.setMessage(
			    			getResources().getString(R.string.DownloadingMessage) + " : " + 
			    			(-current + 1) + "/" + 
			    			totalCount + "."); //下载档案讯息
					else{ //作业完成
				   		// Plays the movie for GlobalValues.OrigamiNo, which checkFile() found nowhere
				   		// before; downloads are named by movieIndex, so it finds one now only if
				   		// that number was selected. Otherwise there is none to play, and the
				   		// screen closes.
				   		String fileName = checkFile(); //下载后的影片档
						if(fileName != null) playMovie(fileName);
						else finish();

						//关闭进度对话框
						dialog.dismiss();
					}
				}else dialog.setProgress(current); //更新目前档案进度
			}
	    };
    	//更新错误讯息对话框
		final Handler showErrorHandler = new Handler(){
			public void handleMessage(Message msg) {
				// Shown for any exception in the download thread; its OK button closes the screen.
				new AlertDialog.Builder(PlayMovie.this).setMessage(
				    	getResources().
				    	getString(R.string.DownloadingError)).
   						setNegativeButton(R.string.OK, new DialogInterface.OnClickListener(){
                   			public void onClick(DialogInterface dialog, int id){
                   				finish();
                   			}
   						}).create().show();
			}
	 	};
		
	    //使用新Thread下载档案
	    final Thread downloadThread = new Thread(){
			public void run(){
				File partial = null; // the file being written; deleted if its download stops short
				try{
					File fSavePath = new File(savePath); //使用目录路径建构File对象
					if(!fSavePath.exists()) fSavePath.mkdirs(); //若储存档案目录不存在，就建立此目录
   					
				    //档案下载一个一个来
					String[] urls = GlobalValues.getMovieAddress();
					// The flag is checked before each file, so a cancel between files starts no
					// new request.
					for(int i = 0; i < selectedMovies.size() && !canceled; i++){
				   		Message msg = new Message(); //总进度由负数表示，纯进度则由载入档案进度配合
				   		// Zero or negative values mean file progress: i = 0 is sent as 0 and shown
				   		// as "1/N".
				   		msg.what = -i;
			    		progressHandler.sendMessage(msg);
			    		
				    	int movieIndex = selectedMovies.get(i); //系列影片编号		    	

					   	//从网路取得档案输入串流
						String url = urls[movieIndex];
						HttpGet request = new HttpGet(url);
						HttpClient client = new DefaultHttpClient();
						HttpResponse response = client.execute(request);
						if(response.getStatusLine().getStatusCode()==200){
							// The byte total comes from the header; if it is absent or not a
							// number, the exception reaches the catch below and the error dialog
							// appears.
							int totalByte = Integer.parseInt(response.getFirstHeader("Content-length").getValue().trim());
							dialog.setMax(totalByte);
							dialog.setProgress(0); //重设进度为0

							FileOutputStream stream; //储存档案输出串流
							if(checkNum==0){ //储存于记忆体
							   	String fileName = "mov_" + movieIndex + ".mp4";
  						    	// openFileOutput writes under getFilesDir(), the same directory
  						    	// checkFile searches first.
  						    	stream = openFileOutput(fileName, MODE_WORLD_READABLE); //提供其它程式读取
  						    	partial = getFileStreamPath(fileName);
							}else{ //储存于SD卡
							   	String fileName = savePath + File.separator + "mov_" + movieIndex + ".mp4";
								File newFile = new File(fileName);
								newFile.createNewFile();
								stream = new FileOutputStream(newFile);
								partial = newFile;
							}
			    					    			
			    			//从串流中读取档案并写入储存出存对象
			    			InputStream istream = response.getEntity().getContent();
							byte[] buffer = new byte[1024];
							// The first read is done before the loop so both counters start with
							// its byte count.
							int count = istream.read(buffer);
							int receivedSum = count;
							int receivedByte = count;
							while(count!=-1 && !canceled) {
				   				stream.write(buffer, 0, count);
								count = istream.read(buffer);
								receivedSum += count;
								receivedByte += count;
								// With full 1024-byte reads this sends one message per five reads;
								// the exact-total check makes the last chunk report 100%.
								if(receivedByte<1024*5 && receivedSum!=totalByte) continue; //每收集五K才更新
								receivedByte = 0;
					    		msg = new Message(); //选定档案进度 
					    		// Always positive here, so the handler treats it as a byte count
					    		// for setProgress.
					    		msg.what = receivedSum;
			    		    	progressHandler.sendMessage(msg);
							}
			
			    			//储存档案
			    			stream.flush(); 
							// The stream is closed before a possible delete below, so the file is
							// no longer held open.
							stream.close(); //关闭档案
							istream.close(); //关闭输入串流
							// A canceled download stopped mid-file; its part is deleted.
							if(canceled) partial.delete();
							partial = null;
						}
						client.getConnectionManager().shutdown(); // frees this file's connection
						System.gc();
					}
					
					//全部档案下载完毕，视为成功
					{
				   		Message msg = new Message();
				   		// Sending minus the file count (for example -3 for three files) makes the
				   		// handler take its completion branch.
				   		msg.what = -selectedMovies.size(); //总进度长度
			    		progressHandler.sendMessage(msg);
					}
				}catch(Exception e){ //下载失败、使用者中断
					if(partial != null) partial.delete(); // no part of a failed file stays
					Message msg = new Message(); 
					// The error handler ignores the message contents, so any value works.
					msg.what = 0;
					showErrorHandler.sendMessage(msg);
				}
			}
	    };
		
		//下载进度对话框按钮事件处理
	    dialog.setButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener(){
           	public void onClick(DialogInterface dialog, int which){
           		// Setting the flag before finishing lets the thread end its read loop and delete
           		// the partial file after the current read returns.
           		canceled = true;
           		downloadThread.interrupt();
           		finish();
           	}
	    });
		//进度对话框关闭事件
	    dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
       		public void onCancel(DialogInterface dialog){
	       		canceled = true;
	       		downloadThread.interrupt();
	       		finish();
       		} 
		});
	    
		//显示进度对话框
        dialog.show();
        //启动档案下载
    	downloadThread.start();
	}
	
	//询问是否下载影片的对话框
	AlertDialog buildConfirmDialog(
		DialogInterface.OnClickListener ok_listener,
		DialogInterface.OnClickListener cancel_listener
	){
		// Returned unshown; prepareDownload shows it.
		AlertDialog.Builder builder = new AlertDialog.Builder(PlayMovie.this);
		builder.setTitle(R.string.DownloadDialogTitle);
		builder.setMessage(getResources().getString(R.string.DownloadDialogContent));
		builder.setPositiveButton(R.string.OK, ok_listener);
		builder.setNegativeButton(R.string.Cancel, cancel_listener);
		AlertDialog dialog = builder.create();
		
		return dialog;
	}

	//钩选下载影片的对话框
	AlertDialog buildChooseFileDialog(
		DialogInterface.OnClickListener ok_listener,
		DialogInterface.OnClickListener cancel_listener
	){
		AlertDialog.Builder builder = new AlertDialog.Builder(PlayMovie.this);
		builder.setTitle(R.string.Choose);
		ListView lv = new ListView(PlayMovie.this);
		List<Map<String, Object>> list=new ArrayList<Map<String, Object>>(); //使用串列储存img、file name、checkbox状态
		// One row per movie from OrigamiStartIndex up to OrigamiCount - 1, each ticked by default.
		for(int i=GlobalValues.OrigamiStartIndex; i<GlobalValues.OrigamiCount; i++){ //每个系列影片建立一行
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ImageViewIndex", GlobalValues.getIndexImg(i)); //影片缩图
			map.put("MovieName", "mov_" + (i) + ".mp4"); //影片名称
			map.put("CheckMovie", true); //checkbox预设值
			list.add(map);
		}
		// Keys bind to view ids in the same order; SimpleAdapter sets a Checkable view's state
		// from a Boolean value.
		SimpleAdapter adapter = 
	 		new SimpleAdapter(
	 			PlayMovie.this,
	 			list,
		 		R.layout.listmovie, 
		 		new String[]{"ImageViewIndex", "MovieName", "CheckMovie"}, 
		 		new int[]{R.id.ImageViewIndex, R.id.MovieName, R.id.CheckMovie});
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CheckBox chk = (CheckBox)view.findViewById(R.id.CheckMovie); //取得点下的checkbox
				// The toggle changes only this row's view; writing it into the map below keeps it
				// when rows are rebuilt and when OK reads the state back.
				chk.toggle(); //更改checkbox状态，包括UI和data Map
				@SuppressWarnings("unchecked")
				Map<String, Object> map = (Map<String, Object>)parent.getAdapter().getItem(position); //取得data map
				map.put("CheckMovie", chk.isChecked()); //更新checkbox状态
			}
		});
		builder.setView(lv);
		builder.setPositiveButton(R.string.OK, ok_listener);
		builder.setNegativeButton(R.string.Cancel, cancel_listener);
		AlertDialog dialog = builder.create();
		
		return dialog;
	}
	
	//选择下载影片储存路径的对话框
	AlertDialog buildChoosePathDialog(
		DialogInterface.OnClickListener ok_listener,
		DialogInterface.OnClickListener cancel_listener
	){
		AlertDialog.Builder builder = new AlertDialog.Builder(PlayMovie.this);
		builder.setTitle(R.string.ChooseSavePath);
		builder.setPositiveButton(R.string.OK, ok_listener);
		builder.setNegativeButton(R.string.Cancel, cancel_listener);
    	builder.setSingleChoiceItems(
    		new String[]{getResources().getString(R.string.Memory),
		          	getResources().getString(R.string.SDCard)}, 1, null);

		return builder.create();
	}
	
	//开始播放影片
	void playMovie(String file){
		// The VideoView comes from the play layout set in onCreate.
		VideoView vv = (VideoView)findViewById(R.id.VideoView01); //布局中的VideoView物件
		MediaController controller = new MediaController(this); //使用MediaController可看到进度条并可调整时间进度
		vv.setMediaController(controller); //进度条控制
		vv.setVideoPath(file); //设定影片位置
		vv.requestFocus(); //设定可获得键盘焦点
		// VideoView defers playback until the file is prepared, so start can be called right after
		// setting the path.
		vv.start();
	}
}
