/*
 * Verifies the product DAO's delete by dataset and, separately, each DAO for the records that
 * depend on a product. storeDependents puts one row in each table of PRODUCT_TABLES, plus a browse
 * image, all tied to one product. It returns them in a fixed index order that the tests cast back
 * by. Deletes that need loaded entities run inside Fixtures.inTransaction, with reload reading
 * each entity in that transaction. Raw counts per table on product_oid then show which rows are
 * left.
 */
package esac.archive.epsa.persistence;

import static esac.archive.epsa.persistence.Fixtures.DAO;
import static esac.archive.epsa.persistence.Fixtures.count;
import static esac.archive.epsa.persistence.Fixtures.dataset;
import static esac.archive.epsa.persistence.Fixtures.file;
import static esac.archive.epsa.persistence.Fixtures.inTransaction;
import static esac.archive.epsa.persistence.Fixtures.mission;
import static esac.archive.epsa.persistence.Fixtures.product;
import static esac.archive.epsa.persistence.Fixtures.reload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import org.junit.Test;

import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.GiottoProduct;
import esac.archive.epsa.persistence.model.GroundBasedProduct;
import esac.archive.epsa.persistence.model.MexProduct;
import esac.archive.epsa.persistence.model.Mission;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.ProductBrowseImage;
import esac.archive.epsa.persistence.model.ProductBrowseImageProduct;
import esac.archive.epsa.persistence.model.ProductChannelId;
import esac.archive.epsa.persistence.model.ProductInstrumentType;
import esac.archive.epsa.persistence.model.ProductPointer;
import esac.archive.epsa.persistence.model.RepositoryFile;
import esac.archive.epsa.persistence.model.RosettaProduct;
import esac.archive.epsa.persistence.model.VexProduct;

/**
 * Products and the records that depend on them.
 */
public class ProductDAOTest {

	/**
	 * Every table here is counted by a product_oid column. The order matches indices 0 to 9 of the
	 * array storeDependents returns; the browse image at index 10 is not in the list.
	 */
	private static final String[] PRODUCT_TABLES = { "psa.product_pointer", "psa.giotto_product",
			"psa.ground_based_product", "psa.mex_product", "psa.rosetta_product", "psa.vex_product",
			"psa.product_browse_image_product", "psa.product_channel_id", "psa.product_instrument_type",
			"psa.repository_file" };

	@Test
	public void deletesTheProductsOfADatasetWithEveryDependentRecord() {
		Mission mission = mission();
		final Dataset dataset = dataset(mission);
		Product product = product(dataset);
		// This file belongs to the dataset but to no product. storeDependents points at it, yet
		// the file itself must survive the delete by dataset.
		RepositoryFile datasetFile = file(dataset, "DATA", "dataFile", "data/", "dataset.dat");
		Object[] records = storeDependents(product, datasetFile);
		RepositoryFile productFile = (RepositoryFile) records[9];
		// A second pointer, to the product's own file, means product_pointer holds two rows for
		// this product before the delete.
		pointer(product, productFile);

		// The dataset is loaded inside the transaction, so the delete receives an entity from that
		// same transaction.
		inTransaction(status -> {
			DAO.getProductDAO().deleteProductsByDataset(DAO.getDatasetDAO().queryDatasetById(dataset.getId()));
			return null;
		});

		for (String table : PRODUCT_TABLES) {
			assertEquals(table, 0, count(table, "product_oid", product.getProductOid()));
		}
		// The browse image is counted by its own oid and must be gone too, even though only the
		// link row ties it to the product.
		assertEquals(0, count("psa.product_browse_image", "product_browse_image_oid",
				((ProductBrowseImage) records[10]).getProductBrowseImageOid()));
		assertNull(reload(Product.class, product.getProductOid()));
		// The dataset file stays; only the pointer from the product to it is removed.
		assertEquals(1, count("psa.repository_file", "repository_file_oid", datasetFile.getRepositoryFileOid()));

		DAO.getRepositoryFileDAO().deleteRepositoryFile(datasetFile);
		DAO.getDatasetDAO().deleteDataset(dataset);
		DAO.getMissionDAO().deleteMission(mission);
	}

	@Test
	public void eachProductDaoStoresAndDeletesOnItsOwn() {
		Mission mission = mission();
		Dataset dataset = dataset(mission);
		final Product product = product(dataset);
		// Calling insertOrUpdate again on the stored product checks the update path, and reload
		// must see revision 7.
		product.setRevision(7);
		DAO.getProductDAO().insertOrUpdateProduct(product);
		assertEquals(Integer.valueOf(7), reload(Product.class, product.getProductOid()).getRevision());
		final RepositoryFile datasetFile = file(dataset, "DATA", "dataFile", "data/", "dataset.dat");

		// Two full sets of dependents are stored. The first stays in place, and the second is
		// removed record by record through each DAO's single delete.
		RepositoryFile firstFile = (RepositoryFile) storeDependents(product, datasetFile)[9];
		Object[] records = storeDependents(product, datasetFile);
		DAO.getProductPointerDAO().deleteProductPointer((ProductPointer) records[0]);
		DAO.getGiottoProductDAO().deleteGiottoProduct((GiottoProduct) records[1]);
		DAO.getGroundBasedProductDAO().deleteGroundBasedProduct((GroundBasedProduct) records[2]);
		DAO.getMexProductDAO().deleteMexProduct((MexProduct) records[3]);
		DAO.getRosettaProductDAO().deleteRosettaProduct((RosettaProduct) records[4]);
		DAO.getVexProductDAO().deleteVexProduct((VexProduct) records[5]);
		DAO.getProductBrowseImageProductDAO().deleteProductBrowseImageProduct((ProductBrowseImageProduct) records[6]);
		DAO.getProductChannelIdDAO().deleteProductChannelId((ProductChannelId) records[7]);
		DAO.getProductInstrumentTypeDAO().deleteProductInstrumentType((ProductInstrumentType) records[8]);
		DAO.getRepositoryFileDAO().deleteRepositoryFile((RepositoryFile) records[9]);
		final ProductBrowseImage image = (ProductBrowseImage) records[10];
		DAO.getProductBrowseImageDAO().deleteProductBrowseImage(image);
		// Each table still holds the one row of the first set, so a count of 1 shows that each
		// single delete removed only its own record.
		for (String table : PRODUCT_TABLES) {
			assertEquals(table, 1, count(table, "product_oid", product.getProductOid()));
		}

		// A pointer to the first set's product file means product_pointer now has two rows for the
		// product: one to datasetFile and one to firstFile.
		pointer(product, firstFile);
		// This image is linked through a row that has no product, so only the delete by image can
		// remove that link.
		ProductBrowseImage linkedImage = new ProductBrowseImage();
		linkedImage.setIcon(new byte[] { 1 });
		DAO.getProductBrowseImageDAO().insertOrUpdateProductBrowseImage(linkedImage);
		ProductBrowseImageProduct link = new ProductBrowseImageProduct();
		link.setProductBrowseImage(linkedImage);
		DAO.getProductBrowseImageProductDAO().insertOrUpdateProductBrowseImageProduct(link);
		// Both bulk deletes get entities reloaded in the transaction. Afterwards, the pointer to
		// datasetFile is gone, and the one to firstFile is left for the delete by product below.
		inTransaction(status -> {
			DAO.getProductBrowseImageProductDAO().deleteProductBrowseImageProductsByProductBrowseImage(
					reload(ProductBrowseImage.class, linkedImage.getProductBrowseImageOid()));
			DAO.getProductPointerDAO().deleteProductPointersByRepositoryFile(
					reload(RepositoryFile.class, datasetFile.getRepositoryFileOid()));
			return null;
		});
		assertEquals(0, count("psa.product_browse_image_product", "product_browse_image_oid",
				linkedImage.getProductBrowseImageOid()));
		assertEquals(0, count("psa.product_pointer", "repository_file_oid", datasetFile.getRepositoryFileOid()));

		// Every delete by product runs on the one product loaded in this transaction, and
		// afterwards the loop below expects no row left with its product_oid.
		inTransaction(status -> {
			Product loaded = reload(Product.class, product.getProductOid());
			DAO.getProductPointerDAO().deleteProductPointersByProduct(loaded);
			DAO.getGiottoProductDAO().deleteGiottoProductsByProduct(loaded);
			DAO.getGroundBasedProductDAO().deleteGroundBasedProductsByProduct(loaded);
			DAO.getMexProductDAO().deleteMexProductsByProduct(loaded);
			DAO.getRosettaProductDAO().deleteRosettaProductsByProduct(loaded);
			DAO.getVexProductDAO().deleteVexProductsByProduct(loaded);
			DAO.getProductBrowseImageProductDAO().deleteProductBrowseImageProductsByProduct(loaded);
			DAO.getProductBrowseImageDAO().deleteProductBrowseImageByProduct(loaded);
			DAO.getProductChannelIdDAO().deleteProductChannelIdsByProduct(loaded);
			DAO.getProductInstrumentTypeDAO().deleteProductInstrumentTypesByProduct(loaded);
			DAO.getRepositoryFileDAO().deleteRepositoryFilesByProduct(loaded);
			return null;
		});
		for (String table : PRODUCT_TABLES) {
			assertEquals(table, 0, count(table, "product_oid", product.getProductOid()));
		}

		// linkedImage lost its only link earlier and has no product, so it is deleted on its own,
		// before the product and its parents.
		DAO.getProductBrowseImageDAO().deleteProductBrowseImage(linkedImage);
		DAO.getProductDAO().deleteProduct(product);
		assertNull(reload(Product.class, product.getProductOid()));
		DAO.getRepositoryFileDAO().deleteRepositoryFile(datasetFile);
		DAO.getDatasetDAO().deleteDataset(dataset);
		DAO.getMissionDAO().deleteMission(mission);
	}

	/**
	 * Stores one record of each product-dependent kind, in PRODUCT_TABLES order, then the browse
	 * image that the link row points at.
	 */
	private static Object[] storeDependents(Product product, RepositoryFile file) {
		// This pointer goes to the file passed in, not to the product's own file created at the
		// end.
		ProductPointer pointer = pointer(product, file);
		GiottoProduct giotto = DAO.getGiottoProductDAO().getEmptyGiottoProduct();
		giotto.setProduct(product);
		// Giotto rows get placeholder mode, detector, filter, superpixel and time values; the
		// other mission rows are given only the product.
		giotto.setMode("M");
		giotto.setDetector("D");
		giotto.setFilter("F");
		giotto.setSuperpixel("S");
		giotto.setTime(BigDecimal.ONE);
		DAO.getGiottoProductDAO().insertOrUpdateGiottoProduct(giotto);
		GroundBasedProduct groundBased = DAO.getGroundBasedProductDAO().getEmptyGroundBasedProduct();
		groundBased.setProduct(product);
		DAO.getGroundBasedProductDAO().insertOrUpdateGroundBasedProduct(groundBased);
		MexProduct mex = DAO.getMexProductDAO().getEmptyMexProduct();
		mex.setProduct(product);
		DAO.getMexProductDAO().insertOrUpdateMexProduct(mex);
		RosettaProduct rosetta = DAO.getRosettaProductDAO().getEmptyRosettaProduct();
		rosetta.setProduct(product);
		DAO.getRosettaProductDAO().insertOrUpdateRosettaProduct(rosetta);
		VexProduct vex = DAO.getVexProductDAO().getEmptyVexProduct();
		vex.setProduct(product);
		DAO.getVexProductDAO().insertOrUpdateVexProduct(vex);
		// The image itself holds no product; the link row below ties it to the product.
		ProductBrowseImage image = DAO.getProductBrowseImageDAO().getEmptyProductBrowseImage();
		image.setIcon(new byte[] { 1, 2, 3 });
		DAO.getProductBrowseImageDAO().insertOrUpdateProductBrowseImage(image);
		ProductBrowseImageProduct link = DAO.getProductBrowseImageProductDAO().getEmptyProductBrowseImageProduct();
		link.setProduct(product);
		link.setProductBrowseImage(image);
		DAO.getProductBrowseImageProductDAO().insertOrUpdateProductBrowseImageProduct(link);
		ProductChannelId channelId = DAO.getProductChannelIdDAO().getEmptyProductChannelId();
		channelId.setProduct(product);
		channelId.setChannelId("channel");
		DAO.getProductChannelIdDAO().insertOrUpdateProductChannelId(channelId);
		ProductInstrumentType instrumentType = DAO.getProductInstrumentTypeDAO().getEmptyProductInstrumentType();
		instrumentType.setProduct(product);
		instrumentType.setInstrumentType("type");
		DAO.getProductInstrumentTypeDAO().insertOrUpdateProductInstrumentType(instrumentType);
		// The product's own file is named after the product id. It is first stored with only its
		// dataset, then given the product and stored again.
		RepositoryFile productFile = file(product.getDataset(), "DATA", "dataFile", "data/", product.getId() + ".dat");
		productFile.setProduct(product);
		DAO.getRepositoryFileDAO().insertOrUpdateRepositoryFile(productFile);
		return new Object[] { pointer, giotto, groundBased, mex, rosetta, vex, link, channelId, instrumentType,
				productFile, image };
	}

	/**
	 * Stores one pointer row from a product to a repository file; every call here passes a product
	 * and a file that are already stored.
	 */
	private static ProductPointer pointer(Product product, RepositoryFile file) {
		ProductPointer pointer = DAO.getProductPointerDAO().getEmptyProductPointer();
		pointer.setProduct(product);
		pointer.setRepositoryFile(file);
		DAO.getProductPointerDAO().insertOrUpdateProductPointer(pointer);
		return pointer;
	}

}
