package com.cyvalia.uh2.models.equipment;

import android.content.Context;

import com.google.gson.Gson;
import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.contract.ReservedEquipment;

import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.List;

/*
provides access to local equipment manifest JSON file via object mappings.

The local manifest file is static and contained in resources.

 */
public class EquipmentManifestHelper
{

	/**
	 * Cache from model name, trimmed and upper-cased, to its manifest entry. It is filled once by
	 * init and shared by every caller.
	 */
	private static Hashtable<String, ModelLT> equipModelToModelLT = new Hashtable<String, ModelLT>();
	/**
	 * Set to true at the start of init, before any parsing. A load that fails part way is
	 * therefore never retried, and later lookups for models that were not loaded return null.
	 */
	private static boolean initialized = false;
	public static final String MODEL_CATEGORY_CODE_TRUCK = "TRK";
	public static final String MODEL_CATEGORY_CODE_TRAILER = "TRL";
	public static final String MODEL_CATEGORY_CODE_TOWING = "TOW";

	public enum EquipmentModelCategoryCodeEnum
	{
		UBX, TRL, TOW, TRK, SRI, GRI
	}

	/**
	 * Returns two ints: [0] is the drawable resource id, or 0 if there is none, and [1] is 1 if
	 * any truck, trailer or towing model was found. A null list returns {0, 0}. Unknown models are
	 * skipped. Example: for models in categories UBX, TRL, TOW, the image comes from the TOW model
	 * and [1] is 1.
	 */
	public static int[] getDrawableResIdAndTruckTrailerAvailByEquipNumbers(List<String> equipmentNumbers)
	{
		int[] resId = new int[]{0, 0};
		if (equipmentNumbers == null)
		{
			return resId;
		}

		String imageName = null;
		boolean hasTruckTrailer = false;
		for(String equip : equipmentNumbers)
		{
			ModelLT metaData = getEquipmentMetadataByModel(equip);
			if(metaData == null)
			{
				continue;
			}

			// These literals are compared case-sensitively, unlike isTruck, which ignores case.
			if ("TRK".equals(metaData.getModelCategoryCode()))
			{
				// A truck has the highest precedence
				hasTruckTrailer = true;
				imageName = metaData.getModelImage();
				break;
			}
			else if("TRL".equals(metaData.getModelCategoryCode()))
			{
				hasTruckTrailer = true;
				imageName = metaData.getModelImage();
			}
			else if("TOW".equals(metaData.getModelCategoryCode()))
			{
				hasTruckTrailer = true;
				imageName = metaData.getModelImage();
			}
			else if (imageName == null)
			{
				imageName = metaData.getModelImage();
			}
		}

		// With no image name both slots stay 0, even if a truck or trailer was seen.
		if (imageName == null || imageName.length() <= 0)
		{
			return resId;
		}

		resId[1] = hasTruckTrailer ? 1 : 0;

		// Turns the file name into an Android resource name: lower case, underscores instead of
		// dashes, a leading underscore if it starts with a digit, and no extension. Example:
		// "10-Truck.PNG" becomes "_10_truck".
		imageName = imageName.toLowerCase().replace('-', '_');
		if (imageName.matches("^\\d.*"))
		{
			imageName = "_" + imageName;
		}

		// Cuts at the first ".png", or failing that the first ".jpg", dropping everything after
		// it.
		int idx = imageName.indexOf(".png");
		if (idx >= 0)
		{
			imageName = imageName.substring(0, idx);
		}
		else
		{
			idx = imageName.indexOf(".jpg");
			if (idx >= 0)
			{
				imageName = imageName.substring(0, idx);
			}
		}

		// getIdentifier returns 0 when no drawable has this name.
		resId[0] = MyApplication.getAppContext().getResources().getIdentifier(imageName, "drawable", MyApplication.getAppContext().getPackageName());

		return resId;
	}

	/**
	 * Loads the manifest on the first call. The lookup trims and upper-cases the model name, so
	 * matching ignores case and surrounding spaces. A null or unknown model returns null.
	 */
	public static ModelLT getEquipmentMetadataByModel(final String equipmentModel)
	{
		if (!initialized)
		{
			init(MyApplication.getAppContext());
		}

		return((equipmentModel!=null) ? equipModelToModelLT.get(equipmentModel.trim().toUpperCase()) : null);
	}

	/**
	 * False for a null model, an unknown model, or any category other than truck.
	 */
	public static boolean isTruck(final String equipmentModel)
	{
		ModelLT metaData = EquipmentManifestHelper.getEquipmentMetadataByModel(equipmentModel);
		String modelCategory = metaData != null ? metaData.getModelCategoryCode() : null;
		return (EquipmentManifestHelper.MODEL_CATEGORY_CODE_TRUCK.equalsIgnoreCase(modelCategory));
	}

	/**
	 * The list must not be null. An empty list returns false.
	 */
	public static boolean hasReservedTruck(RealmList<ReservedEquipment> reservedEquipmentList)
	{
		for (ReservedEquipment e : reservedEquipmentList)
		{
			if(EquipmentManifestHelper.isTruck(e.getModel()))
			{
				return true;
			}
		}
		return false;
	}

	public static String getEquipmentImage(final String equipmentModel)
	{
		ModelLT metaData = getEquipmentMetadataByModel(equipmentModel);
		return (metaData != null) ? metaData.getModelImage() : null;
	}

	/**
	 * Fills the cache from the raw manifest resource. Entries without a model name are skipped,
	 * and when two names match after normalizing, the later entry replaces the earlier one. Gson
	 * parse errors are not caught here.
	 */
	private static void init(Context context)
	{
		initialized = true;
		Gson gson = new Gson();


		InputStream istream = null;
		try {
			istream = context.getResources().openRawResource(R.raw.equipment_manifest);

			EquipmentManifest em = gson.fromJson(new BufferedReader(new InputStreamReader(istream)), EquipmentManifest.class);
			List<ModelLT> models = em.getEquipmentManifest().getModelLT();
			for (ModelLT m : models)
			{
				if (m.getModel() == null)
				{
					continue;
				}
				EquipmentManifestHelper.equipModelToModelLT.put(m.getModel().trim().toUpperCase(), m);
			}
		} finally {
			// The stream is always closed. A failure to close is only printed.
			if (istream != null) {
				try {
					istream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
