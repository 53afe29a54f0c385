package com.talvanix.ucipher;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import java.io.File;

public class disclaimer extends Activity {

WebView webi;
Button can,agree;
public static boolean deleteDir(File dir)
{
    if(dir!=null&& dir.isDirectory())
    {
        String[] children =dir.list();
        for (int i=0; i<children.length; i++){

            boolean success =deleteDir(new File(dir,children[i]));
            if(!success){
                return false;

            }
        }
    }
    return dir.delete();
}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);
		
		webi = findViewById(R.id.webi);
		can=findViewById(R.id.can);
		agree=findViewById(R.id.agree);
		
		//Full screen (hide status bar):
		
		 this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
webi.getSettings().setJavaScriptEnabled(true);
	             
//Load html into webi:
		 
	     webi.loadDataWithBaseURL(null,"<html><head><meta charset=utf-8>\n<style type=\"text/css\">\ntextarea {\nfont-size: 15pt;\naccept-charset=\"ISO-8859-1\n} \n</style>\n</head><body>\n<center><img src=\"file:///android_asset/screeny.gif\" height='30%' width='60%'>\n<p></p><p></p><table> cellspacing=\"0\" class=\"sites-layout-name-one-column sites-layout-hbox\"><tbody><tr><td class=\"sites-layout-tile sites-tile-name-content-1\"><div dir=\"ltr\"><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">Application Acknowledgement</span></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">CAREFULLY READ THE FOLLOWING TERMS AND CONDITIONS BEFORE USING uCipher.\nBY USING THIS FREEWARE VERSION YOU ACKNOWLEDGE THAT YOU HAVE READ THIS LIMITED WARRANTY,\nUNDERSTAND IT, AND AGREE TO BE BOUND BY ITS TERMS AND CONDITIONS. YOU ALSO AGREE THAT UNLESS\nYOU HAVE A DIFFERENT LICENSE AGREEMENT SIGNED BY Bluefield Apps ,YOUR USE OF uCipher INDICATES YOUR ACCEPTANCE OF THIS LICENSE AGREEMENT AND WARRANTY. IF YOU DO NOT AGREE TO THE TERMS OF THIS AGREEMENT,\nDELETE AND UNINSTALL IT FROM ALL STORAGE MEDIA AND HARDWARE DEVICES.</span></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">License</span></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">This Freeware License Agreement (the \"</span><span style=\"font-size:17.3333px\">Freeware License Agreement of uCipher</span><span style=\"font-size:13pt\">\") is a legal\nagreement between Bluefield Apps and the end-user, for the use of this\nsoftware product (\"uCipher\"), non-commercial use is allowed. By using this Software or storing this program or parts of it on a\ncomputer hard drive (or other media) including installation, you agree to be bound by the terms of this Agreement.\nProvided that you verify that you are handling the original freeware version you are hereby\nlicensed to make as many copies of the freeware version of uCipher as long as you do\nnot charge money or request donations for such copies</span><span style=\"font-size:13pt\">. You may not alter this Software in\nany way. You&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">may not modify, rent or sell this Software, or create derivative works based\nupon uCipher</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">.</span></font></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">Governing Law</span></font></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">This agreement shall be governed by the laws of South Africa. If any portion of\nthis&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">Agreement is deemed unenforceable by a court of competent jurisdiction, it\nshall not affect&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">the forcibility of the other portions of this Agreement.&nbsp;</span></font></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">Limited Warranty and\nDisclaimer of&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">Warranty</span></font></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">Bluefield Apps EXPRESSLY&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">DISCLAIMS ANY WARRANTY FOR THE SOFTWARE. THIS SOFTWARE AND THE ACCOMPANYING\nFILES ARE</span></font><br><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">\nPROVIDED \"AS IS\" AND WITHOUT WARRANTIES AS TO PERFORMANCE OF\nMERCHANTABILITY OR ANY OTHER&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">WARRANTIES WHETHER EXPRESSED OR IMPLIED, OR NONINFRINGEMENT. THIS SOFTWARE IS\nNOT FAULT&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">TOLERANT AND SHOULD NOT BE USED IN ANY ENVIRONMENT WHICH REQUIRES THIS.&nbsp;</span></font></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">NOT LIABLE FOR ANY DAMAGES.&nbsp;</span></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">In no event shall&nbsp;</span><span style=\"color:rgb(169,183,198);font-family:Courier New;font-size:17.3333px\">Bluefield Apps</span><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">&nbsp;or its suppliers be liable for any consequential,\nincidental or indirect damages whatsoever (including, without limitation, damages for loss of\ndigital content, hardware damage , default or third party software </span><span style=\"font-size:17.3333px\">damages</span><span style=\"font-size:13pt\">, or any other pecuniary\nloss) resulting of the use of or inability to use uCipher EVEN IF&nbsp;</span></font><span style=\"color:rgb(169,183,198);font-family:Courier New;font-size:17.3333px\">Bluefield Apps</span><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">&nbsp;HAS BEEN ADVISED OF THE POSSIBILITY OF\nSUCH DAMAGES. The entire risk resulting of use or performance of uCipher remains with\nyou the owner or leaser of the hardware device.</span></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">Copyright</span></p><p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;font-family:Courier New;color:#a9b7c6\">This application contains links to other sites or addresses on the web.\nExternal sites are not part of the application and do not belong to Bluefield Apps. Bluefield Apps does not approve or endorse other websites nor is it responsible for their content.<br>\n<br>\nCopyright (c) by Bluefield Apps.<br>\nAll rights reserved.</span></p>\n<p>&nbsp;</p></div></td></tr></tbody></table>\n</div> \n</div> </body></html>", "text/html", "utf-8", null);

			webi.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
			webi.setBackgroundColor(0x00000000);
			webi.getSettings().setSaveFormData(true);
			webi.setScrollContainer(false);
			 webi.setVerticalScrollBarEnabled(false);
			 webi.setHorizontalScrollBarEnabled(false);

			webi.getSettings().setJavaScriptEnabled(true);

			webi.getSettings().setAllowContentAccess(false);

			 webi.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webi.getSettings().setLoadsImagesAutomatically(true);

			 webi.getSettings().setBuiltInZoomControls(true);

			 webi.getSettings().setDisplayZoomControls(false);

			 webi.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
			 webi.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
	webi.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
}else{
	webi.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
}

			
			agree.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {

				//finish class running & onDestroy() :
			     onDestroy();
				disclaimer.this.finish();
				System.exit(0);

				}
			});
			can.setOnClickListener(new View.OnClickListener() {
				
public void onClick(View v) {

	//Clear storage:
	clearApplicationData();
	                      
			//Go to home screen:
		 Intent startMain = new Intent(Intent.ACTION_MAIN);
		    startMain.addCategory(Intent.CATEGORY_HOME);
		    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    startActivity(startMain);
		   finish();
		   
//Exit application:
disclaimer.this.finish();
		System.exit(0);
						
			}
		});
		
		
	}
	

	 @Override
	    public void onPause() { super.onPause(); }


	    @Override
	    public void onResume() {

		    super.onResume();
	    }
	    @Override
	    public void onDestroy() {

	        super.onDestroy();

	    }

	    // Manage back key:
		    @Override
			public void onBackPressed() {
			
//clear storage:
	clearApplicationData();
			      
		//Go to home screen:
	 Intent startMain = new Intent(Intent.ACTION_MAIN);
	    startMain.addCategory(Intent.CATEGORY_HOME);
	    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	   
	    startActivity(startMain);
	   finish();
	   
			    finish();
			System.exit(0);
			    
			}

		    @Override
		    public void onConfigurationChanged(Configuration newConfig) {
		        super.onConfigurationChanged(newConfig);

		        // Checks the orientation of the screen
		        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {


		        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

		        }

		    }

		    public void clearApplicationData() {

		          File cacheDirectory = getCacheDir();
		          File applicationDirectory = new File(cacheDirectory.getParent());
		           if (applicationDirectory.exists()) {
		               String[] fileNames = applicationDirectory.list();
		               for (String fileName : fileNames) {
		                   if (!fileName.equals("lib")) {
		                       deleteDir(new File(applicationDirectory, fileName));
		                       Log.i("TAG", "**************** File /data/data/APP_PACKAGE/" + fileName + " DELETED *******************");
		                   }
		               }
		            } 
		    }
		   
}
