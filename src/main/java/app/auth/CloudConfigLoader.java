/*
 * Fetches a remote configuration, split into coded sections, and copies each section into
 * preferences and a few static fields. loadAuthConfig sets up error reporting, requests the
 * sections listed in a semicolon-separated key string, and runs a refresh through ConfigParser at
 * most once per local calendar day. The request's callback goes through onConfigResult to
 * applyCloudConfig, which hands the same JSONObject to one loader per section code. Each loader
 * returns early on a null object, acts only if its code is present, and catches every Throwable,
 * so one bad section never stops the ones after it.
 */
package app.auth;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.auth.ConfigParser.ConfigCallback;
import app.auth.ConfigParser.ConfigResult;
import org.json.JSONObject;

public class CloudConfigLoader {

	/**
	 * Runs loadAuthConfig on the TaskExecutor singleton instead of the caller's thread; the
	 * context is captured by the anonymous Task.
	 */
	public static void loadAuthConfigAsync(final Context context) {
		TaskExecutor.getInstance().execute(new Task() {
            @Override
            public void runTask() {
				loadAuthConfigTask(context);
            }
        });
	}

	public static void loadAuthConfigTask(Context context) {
		loadAuthConfig(context);
	}

	/**
	 * Any Throwable from the setup, the request or the daily check is caught at the outer level,
	 * printed and reported, so callers never see an exception.
	 */
	public static void loadAuthConfig(final Context context) {
		try {

			final AuthConfigStore authService = AuthConfigFactory.getAuthConfig();

			// Only AuthException is caught here, so a failure while setting up reporting still
			// lets the config request and the daily refresh run.
			try {
                // The flag defaults to true when nothing is stored. applyCloudConfig later
                // overwrites it from the server result, so a server change takes effect on the
                // next load.
                boolean isReportLog = PreferenceUtils.getBoolean(context, "is_exception_log_update", true);
				// The flag is set on authService before ErrorReporter.initialize receives that
				// same object.
				authService.setExceptionLogUpdate(isReportLog);
				ErrorReporter.initialize(context, authService);
			} catch (AuthException e) {
				e.printStackTrace();
			}

			// Each code in this list is read by one of the section loaders below; for example,
			// "15F" is handled by loadOnlineCarHailingConfig and "18Z" by loadPosCustomConfig.
			String keys = "11K;14P;14Q;15F;15Q;16V;165;17K;17R;17E;185;186;18Z";

			ConfigParser.requestConfig(context, authService, keys, new ConfigCallback() {
                @Override
                public void onResult(ConfigResult result) {
                    CloudConfigLoader.onConfigResult(context, result);
                }
            });

			// refresh at most once per calendar day
			synchronized (CloudConfigLoader.class) {
                // SimpleDateFormat uses the device's default time zone, so "day" means the local
                // calendar day, and only the yyyy-MM-dd part of each instant is compared.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                // Both the stored timestamp and now are reduced to date strings. A timestamp from
                // yesterday gives a different string, so the refresh runs; a later call on the
                // same day gives an equal string and skips it.
                String curDate = formatter.format(new Date());
                String cloudTime = formatter.format(new Date(
                        PreferenceUtils.getLong(context, "cloud_update_timestamp")));


                // The lock makes this check and the timestamp write below one atomic step for
                // concurrent callers of this block, so two background loads on the same day cannot
                // both pass the check before either writes.
                if (!curDate.equals(cloudTime)) {
                    ConfigParser.refresh(context, authService, null, null);
                    // The current time is stored right after the refresh call, and
                    // applyCloudConfig writes the same key again when a result arrives.
                    PreferenceUtils.putLong(context, "cloud_update_timestamp", System.currentTimeMillis());
                }
            }

		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "loadAuthConfig(Context context)");
		}
	}

	public static void onConfigResult(Context context, ConfigResult result) {
		applyCloudConfig(context, result);

	}

	/**
	 * Persists the exception-log flag and then passes result.config to every section loader in
	 * turn; a null config makes each loader return at once.
	 */
	public static void applyCloudConfig(Context context, ConfigResult result) {
        if (result.exceptionLogSetting != null) {
            PreferenceUtils.putBoolean(context, "is_exception_log_update", result.exceptionLogSetting.enabled);
        }

        JSONObject config = result.config;
        loadOnlineCarHailingConfig(context, config);
		loadOnlineTtsConfig(context, config);
	    loadCustomTtsConfig(context, config);
	    loadSoCacheConfig(context, config);
	    loadCarNetworkLocateConfig(context, config);
		loadTtsNewConfig(context, config);
		loadEyrieViewConfig(context, config);
		loadFullLinkLogConfig(context, config);
		loadRouteDistanceLimitConfig(context, config);
		loadRequestGridCrossConfig(context, config);
		loadPosCustomConfig(context,config);
		// Written after all loaders run, whether or not they succeeded, so this timestamp also
		// holds back the next daily refresh in loadAuthConfig.
		PreferenceUtils.putLong(context, "cloud_update_timestamp", System.currentTimeMillis());
	}

	public static void loadOnlineCarHailingConfig(Context context, JSONObject jsonConfig) {
		if (jsonConfig == null) {
			return;
		}

		try {
			// getJSONObject throws if "15F" holds something other than an object; the catch below
			// turns that into a report and leaves the stored flag unchanged.
			if (jsonConfig.has( "15F")) {
				JSONObject car = jsonConfig.getJSONObject( "15F");
				String able = car.optString( "able");
				PreferenceUtils.putBoolean(context, "online_car_hailing_able", ConfigParser.parseBoolean(able, true));
			}

		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "loadOnlineCarHailingConfig(Context context, JSONObject jsonObject)");
		}
	}

	public static void loadCarNetworkLocateConfig(Context context, JSONObject jsonConfig) {
        if (jsonConfig == null) {
            return;
        }

        // The "able" flag falls back with true and "cache" with false; optString returns an empty
        // string when a field is missing.
        try {
            if (jsonConfig.has( "165")) {
                JSONObject carNetWork = jsonConfig.getJSONObject( "165");
                String able = carNetWork.optString( "able");
                String cache = carNetWork.optString( "cache");

                PreferenceUtils.putBoolean(context, "car_network_locate_able", ConfigParser.parseBoolean(able, true));
                PreferenceUtils.putBoolean(context, "car_network_locate_cache", ConfigParser.parseBoolean(cache, false));
			}
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "AuthUtils", "loadCarNetworkLocateConfig(Context context, JSONObject jsonObject)");
		}
	}

	/**
	 * Same pattern as the other single-flag loaders: read "able" from section "17K" and store it
	 * under tts_new_able.
	 */
	public static void loadTtsNewConfig(Context context, JSONObject jsonConfig) {
		if (jsonConfig == null) {
			return;
		}

		try {
			if (jsonConfig.has( "17K")) {
				JSONObject f17K = jsonConfig.getJSONObject( "17K");
				String able = f17K.optString( "able");
				PreferenceUtils.putBoolean(context, "tts_new_able", ConfigParser.parseBoolean(able, true));
			}

		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "loadTtsNewConfig(Context context, JSONObject jsonObject)");
		}
	}

	public static void loadPosCustomConfig(Context context, JSONObject jsonConfig) {
        if (jsonConfig == null) {
            return;
        }

        // Nine fields are read from "18Z". Only isCustomCC is parsed with true; the other eight
        // use false. The JSON field names differ from the preference keys (for example "routeDD"
        // becomes pos_routingtiles_download_able), so a rename must change both sides.
        try {

            if (jsonConfig.has( "18Z")) {
                JSONObject posCustomConfig = jsonConfig.getJSONObject( "18Z");

                String isCustomCC = posCustomConfig.optString( "isCustomCC");
                String yawOpt = posCustomConfig.optString( "yawOpt");
                String routingtilesDownloadAble = posCustomConfig.optString( "routeDD");
                String networkOpt = posCustomConfig.optString( "networkOpt");
                String snrDownload = posCustomConfig.optString( "snrDDAndP");
                String beltwayDownload = posCustomConfig.optString( "beltwayDD");
                String simpleLog = posCustomConfig.optString( "simpleLog");
                String detailLog = posCustomConfig.optString( "detailLogW");
                String uploadLog = posCustomConfig.optString( "detailLogU");
				PreferenceUtils.putBoolean(context, "pos_custom_config_able", ConfigParser.parseBoolean(isCustomCC, true));
				PreferenceUtils.putBoolean(context, "pos_yaw_opt_able", ConfigParser.parseBoolean(yawOpt, false));
				PreferenceUtils.putBoolean(context, "pos_routingtiles_download_able", ConfigParser.parseBoolean(routingtilesDownloadAble, false));
				PreferenceUtils.putBoolean(context, "pos_network_opt_able", ConfigParser.parseBoolean(networkOpt, false));
				PreferenceUtils.putBoolean(context, "pos_snr_download_able", ConfigParser.parseBoolean(snrDownload, false));
				PreferenceUtils.putBoolean(context, "pos_beltway_download_able", ConfigParser.parseBoolean(beltwayDownload, false));
				PreferenceUtils.putBoolean(context, "pos_simple_log_able", ConfigParser.parseBoolean(simpleLog, false));
				PreferenceUtils.putBoolean(context, "pos_detail_log_write_able", ConfigParser.parseBoolean(detailLog, false));
				PreferenceUtils.putBoolean(context, "pos_detail_log_upload_able", ConfigParser.parseBoolean(uploadLog, false));
            }

        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "AuthUtils", "loadFullLinkLogConfig(Context context, JSONObject jsonObject)");
		}
	}

	/**
	 * Reads "able" from section "17R", parses it with true and stores it under eyrie_view_able.
	 */
	public static void loadEyrieViewConfig(Context context, JSONObject jsonConfig) {
		if (jsonConfig == null) {
			return;
		}

		try {
			if (jsonConfig.has( "17R")) {
				JSONObject f17R = jsonConfig.getJSONObject( "17R");
				String able = f17R.optString( "able");
				PreferenceUtils.putBoolean(context, "eyrie_view_able", ConfigParser.parseBoolean(able, true));
			}

		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "loadEyrieViewConfig(Context context, JSONObject jsonObject)");
		}
	}

	/**
	 * Both flags of section "15Q", "able" and "force", are parsed with true as the second
	 * argument.
	 */
	public static void loadCustomTtsConfig(Context context, JSONObject jsonConfig) {
		if (jsonConfig == null) {
			return;
		}
		try {

			if (jsonConfig.has( "15Q")) {
				JSONObject f15Q = jsonConfig.getJSONObject( "15Q");
				String able = f15Q.optString( "able");
				String force = f15Q.optString( "force");
				PreferenceUtils.putBoolean(context, "tts_custom_able", ConfigParser.parseBoolean(able, true));
				PreferenceUtils.putBoolean(context, "tts_custom_forcible", ConfigParser.parseBoolean(force, true));
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "loadCustomTtsConfig(Context context, JSONObject jsonObject)");
		}
	}

	/**
	 * Two sections share this one try block, so an exception while reading "14P" skips the "14Q"
	 * handling as well.
	 */
	public static void loadOnlineTtsConfig(Context context, JSONObject jsonConfig) {
		if (jsonConfig == null) {
			return;
		}

		try {
			if (jsonConfig.has( "14P")) {
				JSONObject f14P = jsonConfig.getJSONObject( "14P");
				// Unlike the optString calls elsewhere, getInt and getBoolean throw JSONException
				// when "bc" or "able" is missing or of the wrong type, so nothing from "14P" is
				// stored or assigned then.
				int bc = f14P.getInt( "bc");
				boolean isEnable = f14P.getBoolean( "able");

				// The static TtsConfig fields give the running process the new values at once; the
				// preference writes keep them for later launches.
				TtsConfig.statisticsRate = bc;
				TtsConfig.statisticsEnabled = isEnable;

				PreferenceUtils.putInt(context, "tts_statistics_rate", bc);
				PreferenceUtils.putBoolean(context, "tts_statistics_able", isEnable);
			}

			if (jsonConfig.has( "14Q")) {
				JSONObject f14Q = jsonConfig.getJSONObject( "14Q");
				String sc = f14Q.optString( "sc");
				String ky = f14Q.optString( "ky");
				boolean isEnable = f14Q.getBoolean( "able");

				// Both strings must be non-empty. Otherwise nothing is stored, even the "able"
				// flag, and the earlier TtsConfig values and preferences stay in place.
				if (!TextUtils.isEmpty(ky) && !TextUtils.isEmpty(sc)) {
					String accessKeyId = StringUtils.decode(ky);
					String accessKeySecret = StringUtils.decode(sc);
					TtsConfig.accessKeyId = accessKeyId;
					TtsConfig.accessKeySecret = accessKeySecret;
					// The values returned by StringUtils.decode are written to these preference
					// keys and to TtsConfig.
					PreferenceUtils.putString(context, "t_a_i", accessKeyId);
					PreferenceUtils.putString(context, "t_a_s", accessKeySecret);
					PreferenceUtils.putBoolean(context, "tts_ali_able", isEnable);
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "loadOnlineTtsConfig(Context context, JSONObject jsonObject)");
		}
	}

	public static void loadFullLinkLogConfig(Context context, JSONObject jsonConfig) {
		if (jsonConfig == null) {
			return;
		}

		try {
			if (jsonConfig.has( "17E")) {
				JSONObject f17E = jsonConfig.getJSONObject( "17E");
				String able = f17E.optString( "able");
				String mobile = f17E.optString( "mobile");
				String debugWrite = f17E.optString( "debugwrite");
				String debugUpload = f17E.optString( "debugupload");
				String forcedUpload = f17E.optString("forcedUpload");
				// Five flags are read: "able" and "debugwrite" are parsed with true, while
				// "mobile", "debugupload" and "forcedUpload" are parsed with false.
				PreferenceUtils.putBoolean(context, "full_link_log_able", ConfigParser.parseBoolean(able, true));
				PreferenceUtils.putBoolean(context, "full_link_log_mobile", ConfigParser.parseBoolean(mobile, false));
				PreferenceUtils.putBoolean(context, "full_link_log_debug_write", ConfigParser.parseBoolean(debugWrite, true));
				PreferenceUtils.putBoolean(context, "full_link_log_debug_upload", ConfigParser.parseBoolean(debugUpload, false));
				PreferenceUtils.putBoolean(context, "full_link_log_forced_upload", ConfigParser.parseBoolean(forcedUpload, false));
				// The flags are parsed again with the same second arguments as above, so
				// FullLinkLogger gets the values that were just persisted.
				FullLinkLogger.updateConfig(ConfigParser.parseBoolean(able, true),
						ConfigParser.parseBoolean(mobile, false),
						ConfigParser.parseBoolean(debugWrite, true),
						ConfigParser.parseBoolean(debugUpload, false),
						ConfigParser.parseBoolean(forcedUpload, false));
			}

		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "loadFullLinkLogConfig(Context context, JSONObject jsonObject)");
		}
	}

    public static void loadRouteDistanceLimitConfig(Context context, JSONObject jsonConfig) {
        if (jsonConfig == null) {
            return;
        }

        try {
            if (jsonConfig.has("185")) {
                JSONObject routeDistanceLimit = jsonConfig.getJSONObject("185");

                String rideAble = routeDistanceLimit.optString("rideAble");
                String walkAble = routeDistanceLimit.optString("walkAble");
                String truckAble = routeDistanceLimit.optString("truckAble");
                // optInt returns the fallback when the field is absent or can't be converted, so
                // an empty section stores 1200, 100 and 5000 for ride, walk and truck.
                int rideMaxLength = routeDistanceLimit.optInt("rideMaxLength", 1200);
                int walkMaxLength = routeDistanceLimit.optInt("walkMaxLength", 100);
                int truckMaxLength = routeDistanceLimit.optInt("truckMaxLength", 5000);
                // All three route flags are parsed with true as the second argument.
                PreferenceUtils.putBoolean(context, "route_dis_limit_ride_able", ConfigParser.parseBoolean(rideAble, true));
                PreferenceUtils.putBoolean(context, "route_dis_limit_walk_able", ConfigParser.parseBoolean(walkAble, true));
                PreferenceUtils.putBoolean(context, "route_dis_limit_truck_able", ConfigParser.parseBoolean(truckAble, true));
                PreferenceUtils.putInt(context, "route_dis_limit_ride_max", rideMaxLength);
                PreferenceUtils.putInt(context, "route_dis_limit_walk_max", walkMaxLength);
                PreferenceUtils.putInt(context, "route_dis_limit_truck_max", truckMaxLength);

            }

        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "AuthUtils", "loadFullLinkLogConfig(Context context, JSONObject jsonObject)");
        }
    }

    /**
     * Reads only "able" from section "186" and stores it under request_grid_cross_able, parsed
     * with true.
     */
    public static void loadRequestGridCrossConfig(Context context, JSONObject jsonConfig) {
        if (jsonConfig == null) {
            return;
        }

        try {
            if (jsonConfig.has("186")) {
                JSONObject requestGridCross = jsonConfig.getJSONObject("186");

                String able = requestGridCross.optString("able");

                PreferenceUtils.putBoolean(context, "request_grid_cross_able", ConfigParser.parseBoolean(able, true));

            }

        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "AuthUtils", "loadFullLinkLogConfig(Context context, JSONObject jsonObject)");
        }
    }

	public static void loadSoCacheConfig(Context context, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}

		try {
			if (jsonObject.has( "16V")) {
				JSONObject soCacheConfig = jsonObject.getJSONObject( "16V");
				// Both fields fall back to an empty string when missing.
				String disable = soCacheConfig.optString("di", "");
				String disPhones = soCacheConfig.optString("dis", "");
				// skip when disabled and this device is one of the "dis" models
				if (ConfigParser.parseBoolean(disable, false) && StringUtils.matchesCurrentDevice(disPhones)) {
					return;
				}

				// "isFilter" is parsed with true and "able" with false, so a section with neither
				// field configures the cache with isAble false and isFilter true.
				boolean isFilter = ConfigParser.parseBoolean(soCacheConfig.optString( "isFilter", ""), true);
				boolean isAble = ConfigParser.parseBoolean(soCacheConfig.optString( "able", ""), false);

                // SoCacheManager is obtained with the AuthConfigStore from AuthConfigFactory again
                // rather than one passed in, then configured with the parsed flags.
                SoCacheManager.getInstance(AuthConfigFactory.getAuthConfig()).configure(context, isAble, isFilter);


			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter.report(e, "AuthUtils", "processSoCatchConfig(Context context, JSONObject jsonObject)");
		}
	}
}
