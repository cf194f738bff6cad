/*
 * Carries two arrays of cargo routes: commonList, whose routes have start and end names, codes and
 * a sumCount, and recommended, whose start-to-end pairs also carry a parent code at each end.
 * Every field inside the elements is a string, including the codes and the count, so values such
 * as the nine-digit town code in the sample pass through unchanged. The element classes are
 * non-static, so each needs an enclosing CargoCommonBean to be created. toString on the outer bean
 * walks into each element's own toString.
 */
package com.ixmerix.bean;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 货源常用路线
 */
public class CargoCommonBean implements Serializable {

	/**
	 * commonList : [{"lineStart":"北京市市辖区","startCode":"110101","lineEnd":"北京市市辖区","endCode":"110101","sumCount":"8"}]
	 * recommended : [{"addressStart":"埇桥区","addressStartCode":"341302","addressStartParentCode":"341300","addressEnd":"梅山市","addressEndCode":"340221","addressEndParentCode":"340200"},{"addressStart":"江川区","addressStartCode":"530402","addressStartParentCode":"530400","addressEnd":"和顺区","addressEndCode":"130406","addressEndParentCode":"130400"},{"addressStart":"文光镇","addressStartCode":"110101001","addressStartParentCode":"110101","addressEnd":"路北区","addressEndCode":"130202","addressEndParentCode":"130200"},{"addressStart":"灵石镇","addressStartCode":"640322001","addressStartParentCode":"640322","addressEnd":"灵丘县","addressEndCode":"140627","addressEndParentCode":"140600"},{"addressStart":"北京市市辖区","addressStartCode":"110101","addressStartParentCode":"110100","addressEnd":"义马市","addressEndCode":"411281","addressEndParentCode":"411200"},{"addressStart":"北京市市辖区","addressStartCode":"110101","addressStartParentCode":"110100","addressEnd":"赫山区","addressEndCode":"430405","addressEndParentCode":"430400"},{"addressStart":"鼎城区","addressStartCode":"430703","addressStartParentCode":"430700","addressEnd":"襄都区","addressEndCode":"411121","addressEndParentCode":"411100"},{"addressStart":"罗城仡佬族苗族自治县","addressStartCode":"452125","addressStartParentCode":"452100","addressEnd":"湛河区","addressEndCode":"410403","addressEndParentCode":"410400"},{"addressStart":"峨边彝族自治县","addressStartCode":"511127","addressStartParentCode":"511100","addressEnd":"山阳区","addressEndCode":"410811","addressEndParentCode":"410800"}]
	 */

	private RecommendedBean[] recommended;
	/**
	 * Stays null until setCommonList runs. The getters hand back this same array, so writes to its
	 * elements change the bean.
	 */
	private CommonListBean[] commonList;

	public RecommendedBean[] getRecommended() {
		return recommended;
	}

	public void setRecommended(RecommendedBean[] recommended) {
		this.recommended = recommended;
	}

	public CommonListBean[] getCommonList() {
		return commonList;
	}

	public void setCommonList(CommonListBean[] commonList) {
		this.commonList = commonList;
	}

	@Override
	public String toString() {
		// Arrays.toString prints "null" for an unset array and "[]" for an empty one. Otherwise it
		// lists each element through CommonListBean.toString or RecommendedBean.toString, e.g.
		// recommended=null, commonList=[CommonListBean{lineStart='北京市市辖区', ...}].
		return "CargoCommonBean{" + "recommended=" + Arrays.toString(recommended) + ", commonList=" + Arrays.toString(commonList) + '}';
	}


	/**
	 * One route with a start and end name and code plus sumCount. An instance is created as
	 * cargo.new CommonListBean(), because this is a non-static inner class.
	 */
	public class CommonListBean implements Serializable {
		/**
		 * lineStart : 北京市市辖区
		 * startCode : 110101
		 * lineEnd : 北京市市辖区
		 * endCode : 110101
		 * sumCount : 8
		 */

		private String lineStart;
		private String startCode;
		private String lineEnd;
		private String endCode;
		/**
		 * Kept as text, not a number, so callers parse it themselves. The "8" in the sample
		 * becomes 8 only after Integer.parseInt, which throws NumberFormatException on null or
		 * non-digit input.
		 */
		private String sumCount;

		public String getLineStart() {
			return lineStart;
		}

		public void setLineStart(String lineStart) {
			this.lineStart = lineStart;
		}

		public String getStartCode() {
			return startCode;
		}

		public void setStartCode(String startCode) {
			this.startCode = startCode;
		}

		public String getLineEnd() {
			return lineEnd;
		}

		public void setLineEnd(String lineEnd) {
			this.lineEnd = lineEnd;
		}

		public String getEndCode() {
			return endCode;
		}

		public void setEndCode(String endCode) {
			this.endCode = endCode;
		}

		public String getSumCount() {
			return sumCount;
		}

		public void setSumCount(String sumCount) {
			this.sumCount = sumCount;
		}

		@Override
		public String toString() {
			// String concatenation turns an unset field into the word null, printed as
			// lineStart='null'.
			return "CommonListBean{" +
					"lineStart='" + lineStart + '\'' +
					", startCode='" + startCode + '\'' +
					", lineEnd='" + lineEnd + '\'' +
					", endCode='" + endCode + '\'' +
					", sumCount='" + sumCount + '\'' +
					'}';
		}
	}

	/**
	 * A suggested route whose start and end each carry a name, a code and a parent code. Like
	 * CommonListBean, it is an inner class that needs an enclosing CargoCommonBean.
	 */
	public class RecommendedBean implements Serializable {
		/**
		 * addressStart : 埇桥区
		 * addressStartCode : 341302
		 * addressStartParentCode : 341300
		 * addressEnd : 梅山市
		 * addressEndCode : 340221
		 * addressEndParentCode : 340200
		 */

		private String addressStart;
		private String addressStartCode;
		/**
		 * Stored exactly as received; nothing here checks it against addressStartCode.
		 */
		private String addressStartParentCode;
		private String addressEnd;
		private String addressEndCode;
		private String addressEndParentCode;

		public String getAddressStart() {
			return addressStart;
		}

		public void setAddressStart(String addressStart) {
			this.addressStart = addressStart;
		}

		public String getAddressStartCode() {
			return addressStartCode;
		}

		public void setAddressStartCode(String addressStartCode) {
			this.addressStartCode = addressStartCode;
		}

		public String getAddressStartParentCode() {
			return addressStartParentCode;
		}

		public void setAddressStartParentCode(String addressStartParentCode) {
			this.addressStartParentCode = addressStartParentCode;
		}

		public String getAddressEnd() {
			return addressEnd;
		}

		public void setAddressEnd(String addressEnd) {
			this.addressEnd = addressEnd;
		}

		public String getAddressEndCode() {
			return addressEndCode;
		}

		public void setAddressEndCode(String addressEndCode) {
			this.addressEndCode = addressEndCode;
		}

		public String getAddressEndParentCode() {
			return addressEndParentCode;
		}

		public void setAddressEndParentCode(String addressEndParentCode) {
			this.addressEndParentCode = addressEndParentCode;
		}

		@Override
		public String toString() {
			// Prints all six fields in declaration order, each quoted, with unset ones shown as
			// 'null'.
			return "RecommendedBean{" +
					"addressStart='" + addressStart + '\'' +
					", addressStartCode='" + addressStartCode + '\'' +
					", addressStartParentCode='" + addressStartParentCode + '\'' +
					", addressEnd='" + addressEnd + '\'' +
					", addressEndCode='" + addressEndCode + '\'' +
					", addressEndParentCode='" + addressEndParentCode + '\'' +
					'}';
		}
	}
}
